/*
 * Log path text whose ordering and equality both use plain string comparison, so compareTo returns
 * 0 exactly when equals is true.
 */
package talvatra;

public final class LogPath implements Comparable {
  private final String text;

  public LogPath(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  public int compareTo(Object other) {
    // Comparing with anything but a LogPath throws ClassCastException.
    return text.compareTo(((LogPath) other).text);
  }

  public boolean equals(Object other) {
    return other instanceof LogPath && text.equals(((LogPath) other).text);
  }

  public int hashCode() {
    return text.hashCode();
  }
}
