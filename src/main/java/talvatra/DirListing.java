/*
 * Captures a directory in an SVN repository at one revision: fetch turns the target URL into a
 * path relative to the session's location and asks the server once whether that path is a
 * directory at that revision. getEntries then lists it through the same session, path and
 * revision.
 */
package talvatra;

import java.util.Collection;

import org.tmatesoft.svn.core.SVNException;
import org.tmatesoft.svn.core.SVNNodeKind;
import org.tmatesoft.svn.core.SVNProperties;
import org.tmatesoft.svn.core.io.SVNRepository;

final class DirListing {
  private final SVNRepository repository;
  private final String path;
  private final long revision;
  private final boolean exists;

  private DirListing(SVNRepository repository, String path, long revision, boolean exists) {
    this.repository = repository;
    this.path = path;
    this.revision = revision;
    this.exists = exists;
  }

  static DirListing fetch(SVNRepository repository, UrlRevision target) throws SVNException {
    String path = target.getUrl().relativeTo(RepoUrl.fromSvnUrl(repository.getLocation()));
    long revision = target.getRevision();
    // Any node kind other than DIR, such as a file or no node, leaves exists false, and the answer
    // is not checked again later.
    return new DirListing(repository, path, revision,
                          repository.checkPath(path, revision) == SVNNodeKind.DIR);
  }

  boolean exists() {
    return exists;
  }

  Collection getEntries(SVNProperties properties, Collection entries) throws SVNException {
    return repository.getDir(path, revision, properties, entries);
  }

  String getPath() {
    return path;
  }
}
