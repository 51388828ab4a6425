/*
 * Picks the entry just before the selected one in a navigation list.
 */
package talvatra;

import java.util.List;

final class PreviousItemNavigator extends ItemNavigator {
  public PreviousItemNavigator(NavigationView view) {
    super(view);
  }

  protected NavigationItem findTarget(List list, NavigationItem selectedEntry) {
    int index = list.indexOf(selectedEntry);

    // indexOf matches by equals and returns the first match; an entry that is absent or first
    // yields null.
    if (index != -1) {
      if (index > 0) {
        return (NavigationItem) list.get(index - 1);
      }
    }

    return null;
  }
}
