/*
 * Puts one component inside a scroll pane, which can be built only through the static wrap method.
 */
package talvatra;

import java.awt.Component;

import javax.swing.JScrollPane;

final class ScrollPanel extends JScrollPane {
  private ScrollPanel(Component view) {
    super(view);
  }

  static ScrollPanel wrap(Component view) {
    return new ScrollPanel(view);
  }
}
