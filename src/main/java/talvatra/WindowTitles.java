package talvatra;

/**
 * Creates WindowTitle values from plain text through a static factory.
 */
final class WindowTitles {
  private WindowTitles() {
  }

  static WindowTitle of(String text) {
    return new WindowTitle(text);
  }
}
