/*
 * Notified by RadioOption whenever its button's item state changes.
 */
package talvatra;

interface OptionChangeListener {
  void optionChanged(OptionChangeEvent event);
}
