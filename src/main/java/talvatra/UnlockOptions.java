/*
 * Mutable page options with an unlock-all flag and a set of items, at first false and the
 * immutable empty set. set replaces both together.
 */
package talvatra;

import java.util.Collections;
import java.util.Set;

final class UnlockOptions implements PageOptions {
  private boolean unlockAll;
  private Set items = Collections.EMPTY_SET;

  void set(boolean unlockAll, Set items) {
    this.unlockAll = unlockAll;
    this.items = items;
  }

  boolean isUnlockAll() {
    return unlockAll;
  }

  Set getItems() {
    return items;
  }
}
