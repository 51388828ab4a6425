/*
 * Options page for choosing which extra locked files to unlock after a commit. setSelectedItems
 * fills a check table with files that the given items hold locked but do not commit. The radio
 * choice between all and selected decides whether the table, its select-all and select-none
 * actions and the hint are enabled. storeOptions turns the checked rows back into per-item unlock
 * sets, and it iterates the items that setSelectedItems stored, so that call must come first.
 */
package talvatra;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;

final class UnlockOptionsPanel extends OptionsPage implements OptionChangeListener {
  private final CommitContext context;

  private final RadioOption allRadio;
  private final RadioOption selectedRadio;

  private final CheckTable table;
  private final SelectAllAction selectAllAction;
  private final SelectAllAction selectNoneAction;
  private final JComponent panel;
  private final JComponent hintLabel;

  /**
   * Null until setSelectedItems is called.
   */
  private Set selectedItems;

  public UnlockOptionsPanel(CommitContext context) {
    this.context = context;

    ButtonGroup buttonGroup = new ButtonGroup();
    allRadio = new RadioOption(UnlockTexts.allOption(), buttonGroup);
    selectedRadio = new RadioOption(UnlockTexts.selectedOption(), buttonGroup);

    table = createTable();
    selectAllAction = new SelectAllAction(table, true, UnlockTexts.selectAll());
    selectNoneAction = new SelectAllAction(table, false, UnlockTexts.selectNone());

    hintLabel = MultiLineLabel.create(
        "Select which additional files to unlock after the commit.",
        Styles.hint(), 400);

    TableSorting.of(table).sortBy(0, false);
    panel = createPanel();

    // A change on either radio calls optionChanged, which refreshes the enabled state.
    allRadio.addListener(this);
    selectedRadio.addListener(this);
  }

  public JComponent getComponent() {
    return panel;
  }

  public void optionChanged(OptionChangeEvent event) {
    updateEnabledState();
  }

  public void setSelectedItems(Set items) {
    this.selectedItems = items;

    List unlockables = new ArrayList();
    Set listed = new HashSet();

    for (Iterator it = items.iterator(); it.hasNext();) {
      UnlockItem item = (UnlockItem) it.next();

      Set projectUnlockables = item.getLockedFiles();

      // Starts from every file the item has locked and drops those that are also paths of its own
      // entries, leaving only the additional files.
      Set itemUnlockables = new HashSet(projectUnlockables);
      for (Iterator it2 = item.getEntries().iterator(); it2.hasNext();) {
        ItemEntry entry = (ItemEntry) it2.next();

        ItemPath file = entry.getPath();
        if (projectUnlockables.contains(file)) {
          itemUnlockables.remove(file);
        }
      }

      for (Iterator it2 = itemUnlockables.iterator(); it2.hasNext();) {
        FilePath file = (FilePath) it2.next();

        // A file locked by several items gets a single row.
        if (listed.add(file)) {
          unlockables.add(new UnlockRow(file));
        }
      }
    }

    table.setRows(unlockables);

    updateEnabledState();
  }

  protected void storeOptions(UnlockOptions options) {
    Set selected = new HashSet();

    // With the all option chosen, the set stays empty and the all flag passed to the options
    // carries the choice instead.
    if (selectedRadio.isSelected()) {
      for (Iterator it = table.getRows().iterator(); it.hasNext();) {
        UnlockRow row = (UnlockRow) it.next();

        if (row.isSelected()) {
          selected.add(row.getFile());
        }
      }
    }

    Set unlockItems = new HashSet();
    for (Iterator it = selectedItems.iterator(); it.hasNext();) {
      UnlockItem item = (UnlockItem) it.next();

      Set unlockables = new HashSet(selected);
      // Gives each item only the checked files it holds locked; for example, checked {A, B} and an
      // item locking {B, C} give {B}.
      unlockables.retainAll(item.getLockedFiles());

      unlockItems.add(UnlockItem.withUnlockFiles(item, unlockables));
    }

    options.set(allRadio.isSelected(), unlockItems);
  }

  public void loadUnlockOptions(UnlockOptions options) {
    // Calls the superclass method directly, because calling loadOptions here would recurse back
    // into this method.
    super.loadOptions(options);

    if (context.getSettings().isUnlockAll()) {
      allRadio.select();
    } else {
      selectedRadio.select();
    }
  }

  private void updateEnabledState() {
    // An empty table stays disabled even when the selected option is on.
    boolean tableEnabled =
        table.getRowCount() > 0 && selectedRadio.isSelected();

    table.getComponent().setEnabled(tableEnabled);
    selectAllAction.setEnabled(tableEnabled);
    selectNoneAction.setEnabled(tableEnabled);
    hintLabel.setEnabled(tableEnabled);
  }

  private JComponent createPanel() {
    JButton allButton = Buttons.create(selectAllAction);
    JButton noneButton = Buttons.create(selectNoneAction);

    ComponentGroup radioGroup = ComponentGroup.create();
    radioGroup.add(allRadio);
    radioGroup.add(selectedRadio);
    radioGroup.add(allButton);
    radioGroup.add(noneButton);
    radioGroup.finish();

    ScrollPanel scrollPane = ScrollPanel.wrap(table.getComponent());

    GridBuilder builder = new GridBuilder();
    builder.addIndentColumn();
    builder.addColumn();
    builder.addGapColumn();
    builder.addColumn();
    builder.addGrowColumn();
    // Content rows and gap rows alternate, which puts content at indices 0, 2, 4, 6 and 8, with
    // the growing table row at 6; the columns at 0 to 4 are indent, content, gap, content and
    // growing.
    builder.addRow();
    builder.addGapRow();
    builder.addRow();
    builder.addGapRow();
    builder.addRow();
    builder.addGapRow();
    builder.addGrowRow();
    builder.addGapRow();
    builder.addRow();

    // The radios start in the indent column while the hint and the table start one column in, so
    // they sit indented beneath the radios.
    builder.add(allRadio.getButton(), 0, 0, 1, 5);
    builder.add(selectedRadio.getButton(), 2, 0, 1, 5);
    builder.add(hintLabel, 4, 1, 1, 4);

    builder.add(scrollPane, 6, 1, 1, 4);

    // Both action buttons share the last row, in content columns 1 and 3.
    builder.add(allButton, 8, 1);
    builder.add(noneButton, 8, 3);

    return builder.build();
  }

  private static CheckTable createTable() {
    List extraColumns = new ArrayList();

    extraColumns.add(new SelectionColumn());

    return CheckTable.create(extraColumns);
  }

  public void loadOptions(PageOptions options) {
    // An options object that is not an UnlockOptions causes a ClassCastException.
    loadUnlockOptions((UnlockOptions) options);
  }
}
