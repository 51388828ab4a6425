/*
 * Makes a new LogChannel on each call, around the shared logger of that name.
 */
package talvatra;

import java.util.logging.Logger;

final class LogChannels {
  private LogChannels() {
  }

  static LogChannel get(String name) {
    return new LogChannel(Logger.getLogger(name));
  }
}
