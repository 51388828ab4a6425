/*
 * An immutable holder of a set of locked files, a collection of entries and a set of files to
 * unlock, which starts out empty. withUnlockFiles makes a copy that shares the first two with a
 * new unlock set.
 */
package talvatra;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

final class UnlockItem {
  private final Set lockedFiles;
  private final Collection entries;
  private final Set unlockFiles;

  UnlockItem(Set lockedFiles, Collection entries) {
    // Collections.EMPTY_SET is immutable, so nothing can be added to the default unlock set.
    this(lockedFiles, entries, Collections.EMPTY_SET);
  }

  private UnlockItem(Set lockedFiles, Collection entries, Set unlockFiles) {
    this.lockedFiles = lockedFiles;
    this.entries = entries;
    this.unlockFiles = unlockFiles;
  }

  static UnlockItem withUnlockFiles(UnlockItem item, Set unlockFiles) {
    return new UnlockItem(item.lockedFiles, item.entries, unlockFiles);
  }

  Set getLockedFiles() {
    return lockedFiles;
  }

  Collection getEntries() {
    return entries;
  }

  Set getUnlockFiles() {
    return unlockFiles;
  }
}
