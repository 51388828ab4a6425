package talvatra;

/**
 * Reads a boolean setting by key and is given a default value; it may throw SettingsException.
 */
public interface SettingsReader {
  boolean getBoolean(String key, boolean defaultValue) throws SettingsException;
}
