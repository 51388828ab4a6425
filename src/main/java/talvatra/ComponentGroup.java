/*
 * Links a list of components for keyboard travel: after finish, pressing Up or Down in a focused
 * member moves focus to the previous or next member. Members are bound in the order they were
 * added, with no wrap at either end, so finish must run after the last add.
 */
package talvatra;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public final class ComponentGroup {
  private final List members = new ArrayList();

  private ComponentGroup() {
  }

  public static ComponentGroup create() {
    return new ComponentGroup();
  }

  public void add(JComponent component) {
    members.add(component);
  }

  public void add(RadioOption option) {
    add(option.getButton());
  }

  /**
   * For A, B, C: A gets Down to B, B gets Up to A and Down to C, and C gets Up to B. Components
   * added after this call get no keys.
   */
  public void finish() {
    for (int i = 0; i < members.size(); i++) {
      JComponent member = (JComponent) members.get(i);
      if (i > 0) {
        bind(member, "UP", (JComponent) members.get(i - 1));
      }
      if (i + 1 < members.size()) {
        bind(member, "DOWN", (JComponent) members.get(i + 1));
      }
    }
  }

  private static void bind(JComponent from, String key, final JComponent to) {
    // Action names are fixed per key, so a second finish overwrites the bindings rather than
    // adding to them.
    String name = "group_" + key;
    from.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(key), name);
    from.getActionMap().put(name, new AbstractAction() {
      public void actionPerformed(ActionEvent e) {
        to.requestFocusInWindow();
      }
    });
  }
}
