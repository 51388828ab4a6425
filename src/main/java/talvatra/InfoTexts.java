/*
 * Fixed English texts for the information dialog: its title, two tab titles, and the captions of
 * its fields, each caption ending in a colon.
 */
package talvatra;

final class InfoTexts {
  private InfoTexts() {
  }

  static String dialogTitle() {
    return "Information";
  }

  static String infoTabTitle() {
    return "Info";
  }

  static String detailsTabTitle() {
    return "Details";
  }

  static String repositoryRootLabel() {
    return "Repository root:";
  }

  static String repositoryUuidLabel() {
    return "Repository UUID:";
  }

  static String localRevisionLabel() {
    return "Local revision:";
  }

  static String libraryVersionsLabel() {
    return "Library versions:";
  }

  static String taskCountLabel() {
    return "Tasks:";
  }

  static String lastUpdateLabel() {
    return "Last update:";
  }

  static String lastUpdateAttemptLabel() {
    return "Last update attempt:";
  }
}
