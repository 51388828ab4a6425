package talvatra;

/**
 * Supplies fixed English labels for the two unlock choices and for the select-all and select-none
 * buttons.
 */
final class UnlockTexts {
  private UnlockTexts() {
  }

  static String allOption() {
    return "Unlock all locked files";
  }

  static String selectedOption() {
    return "Unlock only the selected files";
  }

  static String selectAll() {
    return "Select All";
  }

  static String selectNone() {
    return "Select None";
  }
}
