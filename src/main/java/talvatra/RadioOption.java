/*
 * One radio button added to a shared ButtonGroup, so selecting it deselects the others in that
 * group.
 */
package talvatra;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

public final class RadioOption {
  private final JRadioButton button;

  RadioOption(String text, ButtonGroup group) {
    button = new JRadioButton(text);
    group.add(button);
  }

  JRadioButton getButton() {
    return button;
  }

  boolean isSelected() {
    return button.isSelected();
  }

  void select() {
    button.setSelected(true);
  }

  void addListener(final OptionChangeListener listener) {
    // Item events fire on both selection and deselection, so switching between two options
    // notifies the listeners of both; select() triggers them too.
    button.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        listener.optionChanged(new OptionChangeEvent(RadioOption.this));
      }
    });
  }
}
