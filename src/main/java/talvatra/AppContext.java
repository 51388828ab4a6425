/*
 * Lets a caller open the settings view for a given set of user settings.
 */
package talvatra;

public interface AppContext {
  void showSettings(UserSettings preferences);
}
