/*
 * Sorts the JTable behind a CheckTable by one column, in ascending or descending order.
 */
package talvatra;

import java.util.Collections;

import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableRowSorter;

final class TableSorting {
  private final JTable table;

  private TableSorting(JTable table) {
    this.table = table;
  }

  static TableSorting of(CheckTable table) {
    // The cast assumes that the check table's component is a JTable.
    return new TableSorting((JTable) table.getComponent());
  }

  void sortBy(int column, boolean descending) {
    // Each call installs a new sorter with one sort key, which replaces any earlier sorter and its
    // keys.
    TableRowSorter sorter = new TableRowSorter(table.getModel());
    sorter.setSortKeys(Collections.singletonList(
        new RowSorter.SortKey(column, descending ? SortOrder.DESCENDING : SortOrder.ASCENDING)));
    table.setRowSorter(sorter);
  }
}
