package talvatra;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Arrays;

import javax.swing.JPanel;

/**
 * A grid panel built column by column and row by row. Each add method returns the new index; gap,
 * indent and spacer columns and gap rows have fixed sizes, grow ones take the extra space.
 * build returns the panel itself, so components added afterwards still show.
 */
final class GridBuilder extends JPanel {
  private static final int GAP = 6;
  private static final int SPACER = 12;
  private static final int INDENT = 20;

  private final GridBagLayout layout = new GridBagLayout();

  GridBuilder() {
    layout.columnWidths = new int[0];
    layout.columnWeights = new double[0];
    layout.rowHeights = new int[0];
    layout.rowWeights = new double[0];
    setLayout(layout);
  }

  int addColumn() {
    return addColumn(0, 0);
  }

  int addGapColumn() {
    return addColumn(GAP, 0);
  }

  int addIndentColumn() {
    return addColumn(INDENT, 0);
  }

  int addSpacerColumn() {
    return addColumn(SPACER, 0);
  }

  int addGrowColumn() {
    return addColumn(0, 1);
  }

  int addRow() {
    return addRow(0, 0);
  }

  int addGapRow() {
    return addRow(GAP, 0);
  }

  int addGrowRow() {
    return addRow(0, 1);
  }

  void add(Component component, int row, int column) {
    add(component, row, column, 1, 1);
  }

  void add(Component component, int row, int column, int rowSpan, int columnSpan) {
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx = column;
    constraints.gridy = row;
    constraints.gridwidth = columnSpan;
    constraints.gridheight = rowSpan;
    constraints.fill = GridBagConstraints.BOTH;
    add(component, constraints);
  }

  JPanel build() {
    return this;
  }

  private int addColumn(int width, double weight) {
    int index = layout.columnWidths.length;
    layout.columnWidths = Arrays.copyOf(layout.columnWidths, index + 1);
    layout.columnWidths[index] = width;
    layout.columnWeights = Arrays.copyOf(layout.columnWeights, index + 1);
    layout.columnWeights[index] = weight;
    return index;
  }

  private int addRow(int height, double weight) {
    int index = layout.rowHeights.length;
    layout.rowHeights = Arrays.copyOf(layout.rowHeights, index + 1);
    layout.rowHeights[index] = height;
    layout.rowWeights = Arrays.copyOf(layout.rowWeights, index + 1);
    layout.rowWeights[index] = weight;
    return index;
  }
}
