/*
 * An action that sets every row of a check table to one fixed selected state. The rows must be
 * UnlockRow objects. It then repaints the table's component so the change shows.
 */
package talvatra;

import java.awt.event.ActionEvent;
import java.util.Iterator;

final class SelectAllAction extends BasicAction {
  private final CheckTable table;
  private final boolean selected;

  SelectAllAction(CheckTable table, boolean selected, String name) {
    this.table = table;
    this.selected = selected;
    setName(name);
  }

  public void actionPerformed(ActionEvent e) {
    for (Iterator it = table.getRows().iterator(); it.hasNext();) {
      ((UnlockRow) it.next()).setSelected(selected);
    }
    table.getComponent().repaint();
  }
}
