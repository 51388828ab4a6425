/*
 * A dialog that asks its subclass for content through createContent only on the first open. On
 * every open it packs and shows itself.
 */
package talvatra;

import javax.swing.JComponent;
import javax.swing.JDialog;

abstract class TabbedDialog extends JDialog {
  private JComponent content;

  protected abstract JComponent createContent();

  public void open() {
    if (content == null) {
      content = createContent();
      getContentPane().add(content);
    }
    pack();
    setVisible(true);
  }
}
