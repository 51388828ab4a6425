/*
 * Base class for scanned entries: a fixed path plus a revision that stays -1 until it is set.
 */
package talvatra;

public abstract class ScanItem {
  private final ItemPath path;
  private long revision = -1;

  ScanItem(ItemPath path) {
    this.path = path;
  }

  public ItemPath getPath() {
    return path;
  }

  public long getRevision() {
    return revision;
  }

  public void setRevision(long revision) {
    this.revision = revision;
  }
}
