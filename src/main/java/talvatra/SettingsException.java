/*
 * A checked exception that holds only a message; SettingsReader.getBoolean declares it.
 */
package talvatra;

public final class SettingsException extends Exception {
  public SettingsException(String message) {
    super(message);
  }
}
