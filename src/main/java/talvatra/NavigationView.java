/*
 * Selectable view that exposes its items and its current item.
 */
package talvatra;

import java.util.List;

public interface NavigationView extends SelectionHandler {
  List getItems();

  NavigationItem getSelectedItem();
}
