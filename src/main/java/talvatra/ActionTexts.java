/*
 * Holds fixed display text for log actions; log() returns the label "Log".
 */
package talvatra;

final class ActionTexts {
  private ActionTexts() {
  }

  static String log() {
    return "Log";
  }
}
