/*
 * Fetches the directory entry for the URL's own location ("" relative to the session) at the
 * latest revision (-1). It opens a new uncached session for this and closes it even when the info
 * call throws.
 */
package talvatra;

import org.tmatesoft.svn.core.SVNDirEntry;
import org.tmatesoft.svn.core.SVNException;
import org.tmatesoft.svn.core.SVNURL;
import org.tmatesoft.svn.core.io.SVNRepository;

final class RepositoryInfos {
  private RepositoryInfos() {
  }

  static SVNDirEntry fetch(SVNURL url, RepositoryFactory factory) throws SVNException {
    SVNRepository repository = factory.open(url, false);
    try {
      return repository.info("", -1);
    } finally {
      repository.closeSession();
    }
  }
}
