/*
 * Action that moves a view's selection: the subclass picks the target from the view's items and
 * current selection, and a null result leaves the selection unchanged.
 */
package talvatra;

import java.awt.event.ActionEvent;
import java.util.Collections;
import java.util.List;

abstract class ItemNavigator extends BasicAction {
  private final NavigationView view;

  ItemNavigator(NavigationView view) {
    this.view = view;
  }

  protected abstract NavigationItem findTarget(List list, NavigationItem selectedEntry);

  public void actionPerformed(ActionEvent e) {
    NavigationItem target = findTarget(view.getItems(), view.getSelectedItem());
    if (target != null) {
      view.select(Collections.singletonList(target), true);
    }
  }
}
