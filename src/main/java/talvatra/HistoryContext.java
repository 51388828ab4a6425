/*
 * History view context: says whether a log is available and gives its target.
 */
package talvatra;

public interface HistoryContext {
  boolean isAvailable(boolean single);

  LogTarget getTarget();
}
