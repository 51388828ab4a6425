/*
 * Node view context: support for keyed actions, a single-selection flag and the current selection.
 */
package talvatra;

public interface NodeContext {
  boolean supports(String key);

  boolean isSingleSelection();

  NodeSelection getSelection();
}
