/*
 * Caption and value shown side by side in a leading-aligned row, six pixels apart; only the value
 * label changes, through setText.
 */
package talvatra;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

final class InfoField extends JPanel {
  private final JLabel value = new JLabel();

  private InfoField(String caption) {
    super(new FlowLayout(FlowLayout.LEADING, 6, 0));
    add(new JLabel(caption));
    add(value);
  }

  static InfoField create(String caption) {
    return new InfoField(caption);
  }

  void setText(String text) {
    value.setText(text);
  }
}
