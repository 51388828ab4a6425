/*
 * Read-only, transparent text area that wraps at word boundaries and serves as a label for long
 * text.
 */
package talvatra;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JTextArea;

final class MultiLineLabel {
  private MultiLineLabel() {
  }

  static JComponent create(String text, Font font, int width) {
    JTextArea area = new JTextArea(text);
    area.setFont(font);
    area.setLineWrap(true);
    area.setWrapStyleWord(true);
    area.setEditable(false);
    area.setOpaque(false);
    // Setting the width before layout lets the wrapped preferred height follow that width.
    area.setSize(width, Short.MAX_VALUE);
    return area;
  }
}
