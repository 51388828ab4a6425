/*
 * File leaf in the scan tree; create appends it to the parent's file list, so the parent must not
 * be null.
 */
package talvatra;

public final class FileNode extends ScanItem {
  private FileNode(FilePath path) {
    super(path);
  }

  public static FileNode create(DirNode parent, FilePath path) {
    FileNode node = new FileNode(path);
    parent.getFiles().add(node);
    return node;
  }
}
