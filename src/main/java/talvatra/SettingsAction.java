/*
 * An action named Settings... that asks the application context to show settings for the
 * UserSettings object it was built with.
 */
package talvatra;

import java.awt.event.ActionEvent;

final class SettingsAction extends BasicAction {
  private final AppContext context;
  private final UserSettings preferences;

  SettingsAction(AppContext context, UserSettings preferences) {
    this.context = context;
    this.preferences = preferences;
    setName("Settings...");
  }

  public void actionPerformed(ActionEvent e) {
    context.showSettings(preferences);
  }
}
