/*
 * Creates buttons backed by mnemonic actions, and later binds their mnemonic letters as plain
 * keystrokes on a root component. bindMnemonics reads the button-to-action map that createButton
 * fills, so each grouped button must be created before the binding call.
 */
package talvatra;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public final class ActionButtonFactory {
  /**
   * Keys are grouped buttons and values are their actions; a HashMap keeps no insertion order, so
   * the order of binding is unspecified.
   */
  private final Map buttonActions = new HashMap();

  public ActionButtonFactory() {
  }

  /**
   * Only buttons added to a group are remembered for mnemonic binding.
   */
  public JButton createButton(String titlePattern,
                              int window, IconSpec icon,
                              ButtonOwner owner, ButtonBuilder builder,
                              ComponentGroup group) {
    MnemonicAction a = new MnemonicAction(owner, titlePattern, window);

    JButton b = builder.build(a, icon);

    if (group != null) {
      group.add(b);

      buttonActions.put(b, a);
    }

    return b;
  }

  public void bindMnemonics(JComponent root) {
    InputMap inputMap = root.getInputMap(
        JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    ActionMap actionMap = root.getActionMap();

    for (Iterator it = buttonActions.keySet().iterator(); it.hasNext();) {
      JButton b = (JButton) it.next();

      char c = (char) b.getMnemonic();
      c = Character.toUpperCase(c);
      // Letter key codes equal the uppercase ASCII letters, so a mnemonic of 'x' becomes 'X', the
      // code of the X key; zero, digits and other keys are skipped.
      if (c >= 'A' && c <= 'Z') {
        BasicAction a = (BasicAction)
            buttonActions.get(b);

        String key = "action_" + b.getText();
        actionMap.put(key, a);

        inputMap.put(KeyStroke.getKeyStroke(c, 0, false), key);
      }
    }
  }
}
