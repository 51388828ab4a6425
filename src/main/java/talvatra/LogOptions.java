/*
 * Editable log options: a selected URL and revision, null until set, and the stop-on-copy flag.
 */
package talvatra;

final class LogOptions {
  private UrlRevision selection;
  private boolean stopOnCopy;

  LogOptions(LogSource logSource, CommandFactory commandFactory, RepoUrl location,
             boolean stopOnCopy, UserSettings settings) {
    this.stopOnCopy = stopOnCopy;
  }

  UrlRevision getSelection() {
    return selection;
  }

  void setSelection(UrlRevision selection) {
    this.selection = selection;
  }

  boolean isStopOnCopy() {
    return stopOnCopy;
  }

  void setStopOnCopy(boolean stopOnCopy) {
    this.stopOnCopy = stopOnCopy;
  }

  LogSettings getSettings() {
    // Returns a new snapshot on each call, so changes made afterwards do not reach settings
    // already taken.
    return new LogSettings(selection, stopOnCopy);
  }
}
