/*
 * Fail-fast guards: notNull throws NullPointerException or returns its argument for chaining, and
 * check throws IllegalStateException when the condition is false.
 */
package talvatra;

final class Checks {
  private Checks() {
  }

  static <T> T notNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  static void check(boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }
}
