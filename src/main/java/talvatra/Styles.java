/*
 * Derives an italic copy of the current look and feel's label font.
 */
package talvatra;

import java.awt.Font;

import javax.swing.UIManager;

final class Styles {
  private Styles() {
  }

  static Font hint() {
    return UIManager.getFont("Label.font").deriveFont(Font.ITALIC);
  }
}
