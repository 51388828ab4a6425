/*
 * Runs from the command line with the repository URL as its first argument. It registers the
 * repository schemes, scans the root node, then scans a copy of the root's directory list and
 * prints the tree recursively. RepositoryScannerTest also uses FACTORY.
 */
package talvatra;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.tmatesoft.svn.core.SVNException;
import org.tmatesoft.svn.core.SVNURL;
import org.tmatesoft.svn.core.internal.io.dav.DAVRepositoryFactory;
import org.tmatesoft.svn.core.internal.io.fs.FSRepositoryFactory;
import org.tmatesoft.svn.core.internal.io.svn.SVNRepositoryFactoryImpl;
import org.tmatesoft.svn.core.io.SVNRepository;
import org.tmatesoft.svn.core.io.SVNRepositoryFactory;

/**
 * Scans the root of the repository at the URL given, then each child directory once, and prints
 * the tree with revisions.
 */
public final class ScanExample {
  static final RepositoryFactory FACTORY = new RepositoryFactory() {
    // Opens a new session on every call, whatever the cached flag says.
    public SVNRepository open(SVNURL url, boolean cached) throws SVNException {
      return SVNRepositoryFactory.create(url);
    }
  };

  public static void main(String[] args) throws SVNException {
    // Each setup call registers a family of URL schemes: file, then http and https, then svn and
    // svn+ssh.
    FSRepositoryFactory.setup();
    DAVRepositoryFactory.setup();
    SVNRepositoryFactoryImpl.setup();

    RepositoryScanner scanner =
        new RepositoryScanner(new ScanConfiguration(SVNURL.parseURIEncoded(args[0])));
    Progress progress = new Progress() {
      public void setFraction(double fraction) {
      }

      public void setMessage(String message) {
        System.out.println(message);
      }
    };
    // Never cancels, so both scans run to the end.
    CancelState never = new CancelState() {
      public boolean isCancelled() {
        return false;
      }

      public void setCancellable(boolean cancellable) {
      }
    };

    DirNode root = DirNode.create(null, DirPath.create(null, ""));
    scanner.scan(Collections.singletonList(root), FACTORY, progress, never);
    // Passes a copy, so this list of first-level directories stays fixed even if the scan changes
    // the root's own list.
    scanner.scan(new ArrayList(root.getDirectories()), FACTORY, progress, never);
    print(root, "");
  }

  private static void print(DirNode node, String indent) {
    // Each level adds two spaces of indent; files print before subdirectories, each with the
    // revision the scan found.
    System.out.println(indent + PathFormat.toDisplayString(node.getPath().getText()) + " @ "
                       + node.getRevision());
    for (Iterator it = node.getFiles().iterator(); it.hasNext();) {
      ScanItem file = (ScanItem) it.next();
      System.out.println(indent + "  " + PathFormat.toDisplayString(file.getPath().getText()) + " @ " + file.getRevision());
    }
    for (Iterator it = node.getDirectories().iterator(); it.hasNext();) {
      print((DirNode) it.next(), indent + "  ");
    }
  }
}
