/*
 * Base of file and directory paths: slash-joined text with equality by value.
 */
package talvatra;

public abstract class ItemPath {
  private final String text;

  ItemPath(String text) {
    this.text = text;
  }

  static String join(DirPath parent, String name) {
    // A null or empty parent gives the bare name; parent "src" and name "a.txt" give "src/a.txt".
    return parent == null || parent.getText().length() == 0 ? name : parent.getText() + "/" + name;
  }

  public String getText() {
    return text;
  }

  public abstract boolean isDirectory();

  public boolean equals(Object other) {
    // Requires the same class, so a DirPath and a FilePath with equal text are not equal.
    return other != null && other.getClass() == getClass()
        && text.equals(((ItemPath) other).text);
  }

  public int hashCode() {
    return text.hashCode();
  }

  public String toString() {
    return text;
  }
}
