package talvatra;

/**
 * Stores a boolean setting under a key.
 */
public interface SettingsWriter {
  void putBoolean(String key, boolean value);
}
