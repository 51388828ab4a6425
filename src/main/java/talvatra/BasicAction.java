/*
 * Swing action base that adds setName, which stores the text under Action.NAME, the key buttons
 * and menus show as their label.
 */
package talvatra;

import javax.swing.AbstractAction;
import javax.swing.Action;

public abstract class BasicAction extends AbstractAction {
  public void setName(String name) {
    putValue(Action.NAME, name);
  }
}
