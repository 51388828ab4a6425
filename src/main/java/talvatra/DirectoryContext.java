/*
 * Directory view context: reports support for a keyed action and gives a log target.
 */
package talvatra;

public interface DirectoryContext {
  boolean supports(String key, boolean single);

  LogTarget getTarget();
}
