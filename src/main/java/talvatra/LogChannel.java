/*
 * Thin wrapper on a java.util.logging logger that records errors at SEVERE level with their
 * message and stack trace.
 */
package talvatra;

import java.util.logging.Level;
import java.util.logging.Logger;

final class LogChannel {
  private final Logger logger;

  LogChannel(Logger logger) {
    this.logger = logger;
  }

  void error(Throwable error) {
    logger.log(Level.SEVERE, error.getMessage(), error);
  }
}
