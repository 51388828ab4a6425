package talvatra;

import javax.swing.Icon;

/**
 * The art is missing: each icon is a blank 16x16 placeholder, one for enabled and one for disabled.
 */
enum StateIcons {
  PLAIN, ERROR, WARNING, INFO, QUESTION, DEFAULT;

  private final Icon enabledIcon = LargeIcons.blank(16);
  private final Icon disabledIcon = LargeIcons.blank(16);

  Icon get(boolean enabled) {
    return enabled ? enabledIcon : disabledIcon;
  }
}
