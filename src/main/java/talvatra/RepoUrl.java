/*
 * Wraps an SVNURL as an immutable value; each operation builds a new RepoUrl or reads the path
 * parts of two of them.
 */
package talvatra;

import org.tmatesoft.svn.core.SVNException;
import org.tmatesoft.svn.core.SVNURL;

public final class RepoUrl {
  private final SVNURL url;

  private RepoUrl(SVNURL url) {
    this.url = url;
  }

  public static RepoUrl fromSvnUrl(SVNURL url) {
    return new RepoUrl(url);
  }

  public RepoUrl append(DirPath path) throws SVNException {
    // False tells SVNKit the directory text is not yet URI-encoded, so it gets encoded while being
    // appended.
    return new RepoUrl(url.appendPath(path.getText(), false));
  }

  public String relativeTo(RepoUrl base) {
    String basePath = base.url.getPath();
    String path = url.getPath();
    // Assumes this path starts with the base path. Example: base /repo and path /repo/a/b give
    // a/b, because the +1 also drops the slash.
    return path.equals(basePath) ? "" : path.substring(basePath.length() + 1);
  }

  public String toString() {
    return url.toString();
  }
}
