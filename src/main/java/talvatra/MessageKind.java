/*
 * Kinds of message a dialog can show; ErrorReporter uses ERROR to pick its icon.
 */
package talvatra;

public enum MessageKind {
  PLAIN, ERROR, WARNING, INFO, QUESTION
}
