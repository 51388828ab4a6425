/*
 * Iterates a list while reporting progress: each call to next first sets the fraction of items
 * already handed out.
 */
package talvatra;

import java.util.Iterator;
import java.util.List;

final class ProgressIterable implements Iterable {
  private final List items;
  private final Progress progress;

  ProgressIterable(List items, Progress progress) {
    this.items = items;
    this.progress = progress;
  }

  public Iterator iterator() {
    return new Iterator() {
      private int index;

      public boolean hasNext() {
        return index < items.size();
      }

      public Object next() {
        // Computed before the increment, so four items report 0, 0.25, 0.5 and 0.75, and 1 is
        // never set here; the list size is read on each call.
        progress.setFraction((double) index / items.size());
        return items.get(index++);
      }

      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }
}
