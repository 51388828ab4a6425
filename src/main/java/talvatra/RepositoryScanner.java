/*
 * Refreshes a tree of directory nodes against a Subversion repository at one revision. scan sorts
 * the requested nodes, opens the repository at the configured root, resolves the revision once and
 * calls scanDirectory for each node. scanDirectory lists the node's remote entries, reuses or
 * creates child nodes for them and removes children that are no longer present. The
 * ScanConfiguration is shared state: it receives the repository info, the resolved revision and
 * any error message, which stay in it after the call.
 */
package talvatra;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.tmatesoft.svn.core.SVNDirEntry;
import org.tmatesoft.svn.core.SVNException;
import org.tmatesoft.svn.core.SVNNodeKind;
import org.tmatesoft.svn.core.io.SVNRepository;

public final class RepositoryScanner {
  private final ScanConfiguration state;

  public RepositoryScanner(ScanConfiguration state) {
    this.state = Checks.notNull(state);
  }

  /**
   * SVN failures and cancellation are rethrown after a message is recorded; the finally block
   * resets each node's scanning flag even on failure.
   */
  public void scan(final Collection scanNodes, final RepositoryFactory svnFactory, final Progress progress, CancelState cancelState)
      throws SVNException {
    progress.setFraction(Double.NaN);
    CancelledException.prepare(cancelState, true);

    // Clears any message left by an earlier scan, so hasErrorMessage reflects only this run.
    state.setErrorMessage(null);

    try {
      List scanNodesSorted = new ArrayList(scanNodes);
      Collections.sort(scanNodesSorted, new ScanNodeComparator());

      // An empty collection returns before the repository is opened.
      if (scanNodesSorted.isEmpty()) {
        // Nothing to do
        return;
      }

      SVNRepository svn = svnFactory.open(state.getRootUrl(), true);

      Long revision = null;

      for (Iterator it = new ProgressIterable(scanNodesSorted, progress).iterator(); it.hasNext();) {
        DirNode scanNode = (DirNode) it.next();
        CancelledException.checkCancelled(cancelState);

        scanNode.setScanning(true);
        try {
          // Resolved lazily on the first node, after its cancel check, then shared so that every
          // node is scanned at the same revision.
          if (revision == null) {
            revision = new Long(resolveRevision(state, svnFactory, svn));
          }

          scanDirectory(svn, revision.longValue(), scanNode, progress);
        } finally {
          scanNode.setScanning(false);
        }
      }
    } catch (SVNException e) {
      // Checked first so that, if cancellation was requested, a CancelledException is thrown
      // instead and no SVN message is stored.
      CancelledException.checkCancelled(cancelState);

      state.setErrorMessage(e.getMessage());
      throw e;
    } catch (CancelledException e) {
      // Keeps any message already set rather than overwriting it.
      if (!state.hasErrorMessage()) {
        state.setErrorMessage("Scanning cancelled");
      }
      throw e;
    }
  }

  private static long resolveRevision(final ScanConfiguration scanConfiguration,
                                      final RepositoryFactory factory,
                                      final SVNRepository svn) throws SVNException {
    // Repository info is fetched on every resolution, even when a fixed revision is configured.
    scanConfiguration.setRepositoryInfo(RepositoryInfos.fetch(scanConfiguration.getRootUrl(), factory));

    Long revision = scanConfiguration.getRevision();
    if (revision != null) {
      return revision.longValue();
    }

    long lastRevision = svn.getLatestRevision();

    // Stored back so later scans reuse this revision instead of querying the latest one again.
    scanConfiguration.setRevision(lastRevision);

    return lastRevision;
  }

  private static void scanDirectory(SVNRepository svn,
                                    long revision,
                                    DirNode scanNode,
                                    Progress progress) throws SVNException {

    // If we have a parent node that does not match we return immediately
    DirNode parent = scanNode.getParent();
    // A parent that does not accept this node ends its scan, leaving the node and its children
    // untouched.
    if (parent != null && !parent.accepts(scanNode)) {
      return;
    }

    DirPath directory = scanNode.getDirectory();
    RepoUrl rootUrl = RepoUrl.fromSvnUrl(svn.getLocation());
    RepoUrl nodeUrl = rootUrl.append(directory);

    progress.setMessage(TextUtil.toMessage("Scanning " + PathFormat.toDisplayString(nodeUrl.relativeTo(rootUrl))));

    // Scan the node at the repository
    DirListing response = DirListing.fetch(svn, new UrlRevision(nodeUrl, revision));
    if (!response.exists()) {
      // Node doesn't exist in the repository at the desired revision
      if (parent == null) {
        // This is the root node, remove its children
        for (Iterator it = new ArrayList(scanNode.getDirectories()).iterator(); it.hasNext();) {
          // Copies of the child lists are iterated, so removing children does not disturb the
          // loop.
          DirNode child = (DirNode) it.next();
          scanNode.removeDirectory(child);
        }
        for (Iterator it = new ArrayList(scanNode.getFiles()).iterator(); it.hasNext();) {
          FileNode child = (FileNode) it.next();
          scanNode.removeFile(child);
        }

        // A negative revision is shown as HEAD; revision 42 gives the text "at revision 42".
        throw new ScanException(
            "Directory " + response.getPath() + " does not exist in repository at revision "
            + (revision < 0 ? "HEAD" : String.valueOf(revision)));
      } else {
        // just remove
        parent.removeDirectory(scanNode);
        return;
      }
    }

    Collection entries = response.getEntries(null, new ArrayList());

    // Index the current children by path
    Map children = indexChildren(scanNode);

    // Update information for all entries found at the repository node
    for (Iterator it = entries.iterator(); it.hasNext();) {
      SVNDirEntry entry = (SVNDirEntry) it.next();
      SVNNodeKind kind = entry.getKind();
      String name = entry.getRelativePath();

      ScanItem child;
      long entryRevision = entry.getRevision();

      if (kind == SVNNodeKind.DIR) {
        DirPath path = DirPath.create(directory, name);
        // Matching is by path: an existing child keeps its node object and is removed from the
        // map, which marks it as still present.
        if (!children.containsKey(path)) {
          child = DirNode.create(scanNode, path);
        } else {
          child = (ScanItem) children.remove(path);
        }
      } else if (kind == SVNNodeKind.FILE) {
        FilePath path = FilePath.create(directory, name);
        if (!children.containsKey(path)) {
          child = FileNode.create(scanNode, path);
        } else {
          child = (ScanItem) children.remove(path);
        }
      } else {
        // Any kind other than directory or file aborts the scan with an exception.
        throw new ScanException("Can't handle node kind " + kind);
      }

      child.setRevision(entryRevision);
    }

    // Remaining children in the map are not part of the repository and therefore should be removed
    for (Iterator it = children.keySet().iterator(); it.hasNext();) {
      ItemPath path = (ItemPath) it.next();

      ScanItem child = (ScanItem) children.get(path);

      // Leftover entries are paths that are absent from the listing at this revision, such as a
      // file deleted in the repository.
      if (path.isDirectory()) {
        scanNode.removeDirectory((DirNode) child);
      } else {
        scanNode.removeFile((FileNode) child);
      }
    }

    scanNode.finishScan();
  }

  /**
   * Indexes the direct child directories and then the files by their path, for matching against
   * the listing.
   */
  private static Map indexChildren(DirNode parent) {
    Map entries = new HashMap();

    for (Iterator it = parent.getDirectories().iterator(); it.hasNext();) {
      DirNode child = (DirNode) it.next();

      entries.put(child.getPath(), child);
    }

    for (Iterator it = parent.getFiles().iterator(); it.hasNext();) {
      FileNode child = (FileNode) it.next();

      entries.put(child.getPath(), child);
    }

    return entries;
  }
}
