/*
 * An item a log can be shown for: its URL and revision, and its path.
 */
package talvatra;

public interface LogTarget {
  UrlRevision getInfo();

  ItemPath getPath();
}
