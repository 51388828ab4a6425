/*
 * Turns a value into its display text.
 */
package talvatra;

public interface ValueFormatter {
  String format(Object value);
}
