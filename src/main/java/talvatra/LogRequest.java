/*
 * What to fetch a log for: the settings, whether the item is a file, and its path.
 */
package talvatra;

public final class LogRequest {
  private final LogSettings settings;
  private final boolean file;
  private final ItemPath path;

  public LogRequest(LogSettings settings, boolean file, ItemPath path) {
    this.settings = settings;
    this.file = file;
    this.path = path;
  }

  public LogSettings getSettings() {
    return settings;
  }

  public boolean isFile() {
    return file;
  }

  public ItemPath getPath() {
    return path;
  }
}
