/*
 * Immutable log settings: the target URL and revision, and whether to stop on copy.
 */
package talvatra;

public final class LogSettings {
  private final UrlRevision target;
  private final boolean stopOnCopy;

  public LogSettings(UrlRevision target, boolean stopOnCopy) {
    this.target = target;
    this.stopOnCopy = stopOnCopy;
  }

  public UrlRevision getTarget() {
    return target;
  }

  public boolean isStopOnCopy() {
    return stopOnCopy;
  }
}
