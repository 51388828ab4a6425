package talvatra;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The art is missing: each icon is a blank 32x32 placeholder.
 */
enum LargeIcons {
  ERROR, WARNING, INFO, QUESTION, DEFAULT;

  private final Icon icon = blank(32);

  Icon get() {
    return icon;
  }

  static Icon blank(int size) {
    return new ImageIcon(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB));
  }
}
