/*
 * Prefixes a slash for display: "a/b" becomes "/a/b", and an empty path becomes "/".
 */
package talvatra;

final class PathFormat {
  private PathFormat() {
  }

  static String toDisplayString(String path) {
    return "/" + path;
  }
}
