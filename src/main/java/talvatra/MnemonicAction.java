/*
 * Button action that takes its label and mnemonic from a pattern marked with an ampersand, and
 * reports a press to its owner with a stored int.
 */
package talvatra;

import java.awt.event.ActionEvent;

final class MnemonicAction extends BasicAction {
  private final ButtonOwner owner;
  private final int window;

  MnemonicAction(ButtonOwner owner, String titlePattern, int window) {
    this.owner = owner;
    this.window = window;

    // "Save &As" gives mnemonic A and name "Save As"; only the first ampersand counts, and one at
    // the very end stays in the name with no mnemonic set.
    int mark = titlePattern.indexOf('&');
    if (mark >= 0 && mark + 1 < titlePattern.length()) {
      putValue(MNEMONIC_KEY, new Integer(Character.toUpperCase(titlePattern.charAt(mark + 1))));
      titlePattern = titlePattern.substring(0, mark) + titlePattern.substring(mark + 1);
    }
    setName(titlePattern);
  }

  public void actionPerformed(ActionEvent e) {
    owner.buttonPressed(window);
  }
}
