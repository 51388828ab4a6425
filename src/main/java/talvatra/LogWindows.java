/*
 * Opens the log dialog for one file: it wraps the target in settings with stop on copy on, builds
 * a file request, and hands the dialog to LogFrames.open.
 */
package talvatra;

final class LogWindows {
  private LogWindows() {
  }

  static void show(UrlRevision target, FilePath item, Object project, AppWindow window,
                   CommandEnvironment services) {
    LogSettings settings = new LogSettings(target, true);
    LogRequest request = new LogRequest(settings, true, item);

    LogFrames.open(window, new LogFrame(item, settings, request, window.getFrame(), services),
                   LogAction.logFileTitle());
  }
}
