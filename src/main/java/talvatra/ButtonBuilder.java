/*
 * Builds a button from an action and an icon description.
 */
package talvatra;

import javax.swing.Action;
import javax.swing.JButton;

public interface ButtonBuilder {
  JButton build(Action action, IconSpec icon);
}
