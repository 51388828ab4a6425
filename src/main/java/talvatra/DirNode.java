/*
 * Tree node for a directory being scanned: it holds its parent, its child directories and files,
 * and two flags, one for a scan in progress and one for a finished scan. create links each new
 * node into its parent's list, so the tree grows from the root down.
 */
package talvatra;

import java.util.ArrayList;
import java.util.List;

public final class DirNode extends ScanItem {
  private final DirNode parent;
  /**
   * The getters return these lists directly, so callers edit them in place.
   */
  private final List directories = new ArrayList();
  private final List files = new ArrayList();
  private boolean scanning;
  private boolean scanned;

  private DirNode(DirNode parent, DirPath path) {
    super(path);
    this.parent = parent;
  }

  public static DirNode create(DirNode parent, DirPath path) {
    DirNode node = new DirNode(parent, path);
    if (parent != null) {
      parent.directories.add(node);
    }
    return node;
  }

  public DirNode getParent() {
    return parent;
  }

  public DirPath getDirectory() {
    return (DirPath) getPath();
  }

  public List getDirectories() {
    return directories;
  }

  public List getFiles() {
    return files;
  }

  public void removeDirectory(DirNode child) {
    directories.remove(child);
  }

  public void removeFile(FileNode child) {
    files.remove(child);
  }

  public boolean accepts(DirNode child) {
    return directories.contains(child);
  }

  public boolean isScanning() {
    return scanning;
  }

  public void setScanning(boolean scanning) {
    this.scanning = scanning;
  }

  /**
   * Sets only scanned; scanning keeps whatever setScanning last stored, and nothing resets
   * scanned.
   */
  public void finishScan() {
    scanned = true;
  }

  public boolean isScanned() {
    return scanned;
  }
}
