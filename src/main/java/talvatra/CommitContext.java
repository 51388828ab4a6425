/*
 * Gives commit code access to the user settings.
 */
package talvatra;

public interface CommitContext {
  UserSettings getSettings();
}
