/*
 * Exposes a repository's root, its SVN session and an untyped cache map.
 */
package talvatra;

import java.util.Map;

import org.tmatesoft.svn.core.io.SVNRepository;

public interface RepositoryContext {
  RepositoryRoot getRoot();

  SVNRepository getSession();

  Map getCache();
}
