/*
 * Modal OK/Cancel prompt that shows the selected URL and revision and lets the user toggle stop on
 * copy.
 */
package talvatra;

import java.awt.Frame;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

final class LogOptionsDialog {
  private LogOptionsDialog() {
  }

  static boolean show(LogOptions options, Frame owner) {
    // Must be set beforehand, because the label reads it directly.
    UrlRevision selection = options.getSelection();
    JCheckBox stopOnCopy = new JCheckBox("Stop on copy", options.isStopOnCopy());
    Object[] content = {
        new JLabel(selection.getUrl() + " @ " + selection.getRevision()), stopOnCopy};

    // Cancel or closing the dialog returns false and leaves the options as they were; only OK
    // writes the check box back.
    if (JOptionPane.showConfirmDialog(owner, content, "Log Options",
        JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION) {
      return false;
    }
    options.setStopOnCopy(stopOnCopy.isSelected());
    return true;
  }
}
