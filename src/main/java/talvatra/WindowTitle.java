package talvatra;

/**
 * An immutable wrapper around the text of a window title.
 */
public final class WindowTitle {
  private final String text;

  WindowTitle(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
