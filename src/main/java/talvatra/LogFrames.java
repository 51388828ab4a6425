/*
 * Titles a log dialog, packs it, centres it over the application frame and shows it.
 */
package talvatra;

final class LogFrames {
  private LogFrames() {
  }

  static void open(AppWindow window, LogFrame frame, WindowTitle title) {
    frame.setTitle(title.getText());
    // Packing first gives the dialog its size, which setLocationRelativeTo needs to centre it.
    frame.pack();
    frame.setLocationRelativeTo(window.getFrame());
    frame.setVisible(true);
  }
}
