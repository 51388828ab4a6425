/*
 * Notified with the set of items whenever a selection changes.
 */
package talvatra;

import java.util.Set;

public interface SelectionListener {
  void selectionChanged(Set items);
}
