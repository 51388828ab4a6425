/*
 * Supplies the log entries for a request; LogFrame casts each one to LogEntry.
 */
package talvatra;

import java.util.List;

public interface LogSource {
  List getEntries(LogRequest request);
}
