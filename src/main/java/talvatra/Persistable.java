/*
 * Object that writes itself to settings and reads itself back, where reading may fail with
 * SettingsException.
 */
package talvatra;

public interface Persistable {
  void save(SettingsWriter writer);

  void load(SettingsReader reader) throws SettingsException;
}
