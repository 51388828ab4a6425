/*
 * Builds a read-only text area that lists Java and operating system properties, one "name: value"
 * line each, read once when the area is created.
 */
package talvatra;

import javax.swing.JComponent;
import javax.swing.JTextArea;

final class DetailsPanel {
  private static final String[] PROPERTIES = {
      "java.version", "java.vendor", "os.name", "os.version", "os.arch"};

  private DetailsPanel() {
  }

  static JComponent create() {
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < PROPERTIES.length; i++) {
      // A missing property appends the text null.
      text.append(PROPERTIES[i]).append(": ").append(System.getProperty(PROPERTIES[i]))
          .append('\n');
    }

    JTextArea area = new JTextArea(text.toString());
    area.setEditable(false);
    return area;
  }
}
