/*
 * Creates a plain JButton whose text, state and handler come from the given action.
 */
package talvatra;

import javax.swing.Action;
import javax.swing.JButton;

final class Buttons {
  private Buttons() {
  }

  static JButton create(Action action) {
    return new JButton(action);
  }
}
