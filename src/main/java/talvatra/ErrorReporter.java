/*
 * Logs an error first and then shows its message in a modal error dialog over the application
 * window.
 */
package talvatra;

import javax.swing.JOptionPane;

final class ErrorReporter {
  private ErrorReporter() {
  }

  static void report(Exception error, AppWindow window, LogChannel channel) {
    channel.error(error);
    JOptionPane.showMessageDialog(window.getFrame(), error.getMessage(), "Error",
                                  JOptionPane.ERROR_MESSAGE, StatusIcons.icon(MessageKind.ERROR));
  }
}
