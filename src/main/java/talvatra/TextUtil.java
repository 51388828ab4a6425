/*
 * Shortens text longer than 80 characters by keeping its start and its end around an ellipsis.
 */
package talvatra;

final class TextUtil {
  private static final int MAX_LENGTH = 80;
  private static final String ELLIPSIS = "...";

  private TextUtil() {
  }

  static String toMessage(String text) {
    if (text.length() <= MAX_LENGTH) {
      return text;
    }
    // Head is (80 - 3) / 2 = 38 and tail is 39, so a 100-character text keeps 38 + 3 + 39 = 80
    // characters.
    int head = (MAX_LENGTH - ELLIPSIS.length()) / 2;
    int tail = MAX_LENGTH - ELLIPSIS.length() - head;
    return text.substring(0, head) + ELLIPSIS + text.substring(text.length() - tail);
  }
}
