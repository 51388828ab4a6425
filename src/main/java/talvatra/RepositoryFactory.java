package talvatra;

import org.tmatesoft.svn.core.SVNException;
import org.tmatesoft.svn.core.SVNURL;
import org.tmatesoft.svn.core.io.SVNRepository;

public interface RepositoryFactory {
  /**
   * A cached session is kept by the factory; the caller closes one that is not.
   */
  SVNRepository open(SVNURL url, boolean cached) throws SVNException;
}
