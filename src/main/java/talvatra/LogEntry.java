/*
 * One log record: the path it concerns, its date, author and message, set once in the constructor
 * and only read afterwards.
 */
package talvatra;

import java.util.Date;

public final class LogEntry {
  private final LogPath path;
  private final Date date;
  private final String author;
  private final String message;

  public LogEntry(LogPath path, Date date, String author, String message) {
    this.path = path;
    this.date = date;
    this.author = author;
    this.message = message;
  }

  public LogPath getPath() {
    return path;
  }

  public Date getDate() {
    return date;
  }

  public String getAuthor() {
    return author;
  }

  public String getMessage() {
    return message;
  }
}
