/*
 * Summarises a list of log entries: the distinct paths, messages and dates in sorted order, how
 * often each message occurs, and the longest path, message and author text. update replaces all of
 * this at once. The getters return read-only views of the current sets, and getMessagesByCount
 * sorts a fresh copy with a comparator that reads the counts through getMessageCounts.
 */
package talvatra;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public final class LogStatistics {
  /**
   * TreeSet uses natural ordering, so paths, messages and dates must be mutually comparable, and
   * duplicates collapse into one element.
   */
  private final SortedSet paths = new TreeSet();
  private final SortedSet messages = new TreeSet();
  private final SortedSet dates = new TreeSet();

  private final Map messageCounts = new HashMap();

  private int maxPathLength;
  private int maxMessageLength;
  private int maxAuthorLength;

  public int getMaxPathLength() {
    return maxPathLength;
  }

  public int getMaxMessageLength() {
    return maxMessageLength;
  }

  public int getMaxAuthorLength() {
    return maxAuthorLength;
  }

  public SortedSet getPaths() {
    return Collections.unmodifiableSortedSet(paths);
  }

  public SortedSet getMessages() {
    return Collections.unmodifiableSortedSet(messages);
  }

  public List getMessagesByCount() {
    // Each call builds a new list from the counted messages, so later updates do not change a list
    // already returned.
    List messagesByCount = new ArrayList(messageCounts.keySet());
    Collections.sort(messagesByCount, new MessageCountComparator(this));

    return Collections.unmodifiableList(messagesByCount);
  }

  public SortedSet getDates() {
    return Collections.unmodifiableSortedSet(dates);
  }

  public void update(List entries) {
    paths.clear();
    messages.clear();
    dates.clear();
    messageCounts.clear();

    maxPathLength = 0;
    maxMessageLength = 0;
    maxAuthorLength = 0;

    for (Iterator it = entries.iterator(); it.hasNext();) {
      LogEntry entry = (LogEntry) it.next();

      LogPath path = entry.getPath();
      paths.add(path);
      // Paths are added without a null check, so every entry must have one; for example, path
      // texts of length 5 and 12 leave maxPathLength at 12.
      maxPathLength = Math.max(maxPathLength, path.getText().length());

      Date date = entry.getDate();
      if (date != null) {
        dates.add(date);
      }

      String author = entry.getAuthor();
      if (author != null) {
        maxAuthorLength = Math.max(maxAuthorLength, author.length());
      }

      String message = entry.getMessage();
      if (message != null) {
        messages.add(message);

        countMessage(message);

        maxMessageLength = Math.max(maxMessageLength, message.length());
      }
    }
  }

  /**
   * Each hit replaces the boxed Integer with a new one; messages "a", "b", "a" give a=2 and b=1.
   */
  private void countMessage(String message) {
    Integer count = (Integer) messageCounts.get(message);

    Integer newCount;
    if (count == null) {
      newCount = new Integer(1);
    } else {
      newCount = new Integer(count.intValue() + 1);
    }

    messageCounts.put(message, newCount);
  }

  static Map getMessageCounts(LogStatistics statistics) {
    return statistics.messageCounts;
  }
}
