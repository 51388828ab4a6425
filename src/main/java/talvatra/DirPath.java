/*
 * Directory path whose text is the parent's text joined to a name; isDirectory is always true.
 */
package talvatra;

public final class DirPath extends ItemPath {
  private DirPath(String text) {
    super(text);
  }

  public static DirPath create(DirPath parent, String name) {
    return new DirPath(join(parent, name));
  }

  public boolean isDirectory() {
    return true;
  }
}
