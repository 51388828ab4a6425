/*
 * Table model whose first column shows each row object and whose other columns are check boxes,
 * each backed by one SelectionColumn that reads and writes a value per row. The constructor builds
 * a JTable on this model, so getComponent returns a view that is already bound, and setRows swaps
 * the whole row list and redraws it.
 */
package talvatra;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

final class CheckTable extends AbstractTableModel {
  /**
   * Must hold only SelectionColumn objects; model column n maps to element n - 1.
   */
  private final List columns;
  private final JTable table;
  private List rows = new ArrayList();

  private CheckTable(List columns) {
    this.columns = columns;
    table = new JTable(this);
  }

  static CheckTable create(List extraColumns) {
    return new CheckTable(extraColumns);
  }

  /**
   * Stores the list itself, so getRows later returns the same object, which callers may still
   * change.
   */
  void setRows(List rows) {
    this.rows = rows;
    fireTableDataChanged();
  }

  List getRows() {
    return rows;
  }

  JComponent getComponent() {
    return table;
  }

  public int getRowCount() {
    return rows.size();
  }

  public int getColumnCount() {
    return 1 + columns.size();
  }

  public String getColumnName(int column) {
    return column == 0 ? "File" : "";
  }

  public Class getColumnClass(int column) {
    // A Boolean column class makes JTable render and edit these cells as check boxes.
    return column == 0 ? Object.class : Boolean.class;
  }

  public boolean isCellEditable(int row, int column) {
    return column > 0;
  }

  public Object getValueAt(int row, int column) {
    Object value = rows.get(row);
    return column == 0 ? value : column(column).getValue(value);
  }

  public void setValueAt(Object value, int row, int column) {
    column(column).setValue(rows.get(row), value);
    fireTableCellUpdated(row, column);
  }

  private SelectionColumn column(int column) {
    return (SelectionColumn) columns.get(column - 1);
  }
}
