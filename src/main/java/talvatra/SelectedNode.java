package talvatra;

import org.tmatesoft.svn.core.wc.SVNRevision;

/**
 * Exposes the revision and URL of a selected node.
 */
public interface SelectedNode {
  SVNRevision getRevision();

  RepoUrl getUrl();
}
