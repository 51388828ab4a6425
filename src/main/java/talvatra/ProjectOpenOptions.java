/*
 * Holds three project-opening preferences and persists them as booleans under fixed keys; asking
 * for the directory shortcut is on by default.
 */
package talvatra;

public final class ProjectOpenOptions implements Persistable {
  private boolean openInNewWindow;
  private boolean askDirectoryShortcut = true;
  private boolean askForClose;


  public boolean isOpenInNewWindow() {
    return openInNewWindow;
  }

  public void setOpenInNewWindow(boolean openInNewWindow) {
    this.openInNewWindow = openInNewWindow;
  }

  public boolean isAskDirectoryShortcut() {
    return askDirectoryShortcut;
  }

  public void setAskDirectoryShortcut(boolean askDirectoryShortcut) {
    this.askDirectoryShortcut = askDirectoryShortcut;
  }

  public Boolean getRememberedOpenInNewWindow() {
    // While asking is enabled nothing is remembered, so this returns null; otherwise it returns
    // openInNewWindow autoboxed.
    return askDirectoryShortcut ? null : openInNewWindow;
  }

  public boolean isAskForClose() {
    return askForClose;
  }

  public void setAskForClose(boolean askForClose) {
    this.askForClose = askForClose;
  }

  public void save(SettingsWriter writer) {
    // These keys must match the ones in load; if one is renamed, the value stored under the old
    // key is no longer read.
    writer.putBoolean("openProjectInNewWindow", openInNewWindow);
    writer.putBoolean("openProjectAskDirectoryShortcut", askDirectoryShortcut);
    writer.putBoolean("askForClose", askForClose);
  }

  public void load(SettingsReader reader) throws SettingsException {
    // The current field values serve as defaults, so a missing key leaves that setting unchanged.
    openInNewWindow = reader.getBoolean("openProjectInNewWindow", openInNewWindow);
    askDirectoryShortcut = reader.getBoolean("openProjectAskDirectoryShortcut", askDirectoryShortcut);
    askForClose = reader.getBoolean("askForClose", askForClose);
  }
}
