/*
 * Orders message strings by how often they occur, most frequent first, then alphabetically.
 */
package talvatra;

import java.util.Comparator;
import java.util.Map;

final class MessageCountComparator implements Comparator {
  private final LogStatistics statistics;

  MessageCountComparator(LogStatistics statistics) {
    this.statistics = statistics;
  }

  public int compare(Object first, Object second) {
    Map counts = LogStatistics.getMessageCounts(statistics);
    // Comparing second to first gives descending counts; both keys must be in the map, because a
    // missing one throws NullPointerException. With a=2, b=5, c=2 the order is b, a, c.
    int byCount = ((Integer) counts.get(second)).compareTo((Integer) counts.get(first));
    return byCount != 0 ? byCount : ((String) first).compareTo((String) second);
  }
}
