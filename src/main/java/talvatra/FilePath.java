/*
 * Path of a file, either joined from a parent directory path and a name or taken from a
 * java.io.File.
 */
package talvatra;

import java.io.File;
import java.io.IOException;

public final class FilePath extends ItemPath {
  private FilePath(String text) {
    super(text);
  }

  public static FilePath create(DirPath parent, String name) {
    return new FilePath(join(parent, name));
  }

  /**
   * The canonical form is absolute and uses the platform separator, so it can differ from joined
   * paths; resolving it may throw IOException.
   */
  public static FilePath of(File file) throws IOException {
    return new FilePath(file.getCanonicalPath());
  }

  public boolean isDirectory() {
    return false;
  }
}
