/*
 * Tests RepositoryScanner against a real local file repository created in a temporary folder.
 * commit drives an ISVNEditor to delete and add paths in one new revision. scan runs the scanner
 * on one DirNode with ScanExample's factory, the Fake progress and a cancel state. The tests check
 * the tree and revisions the scan builds, the revision and info stored in ScanConfiguration, and
 * the error messages set when a scan fails.
 */
package talvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.tmatesoft.svn.core.SVNException;
import org.tmatesoft.svn.core.SVNURL;
import org.tmatesoft.svn.core.internal.io.fs.FSRepositoryFactory;
import org.tmatesoft.svn.core.io.ISVNEditor;
import org.tmatesoft.svn.core.io.SVNRepositoryFactory;

public class RepositoryScannerTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private SVNURL url;
  private Fake progress = new Fake();
  /**
   * The Fake answers false to isCancelled, so scans run to the end.
   */
  private CancelState running = (CancelState) new Fake().as(CancelState.class);

  /**
   * Revision 1 holds a/, a/x.txt and b.txt.
   */
  @Before
  public void createRepository() throws Exception {
    FSRepositoryFactory.setup();
    url = SVNRepositoryFactory.createLocalRepository(folder.getRoot(), true, false);
    commit(new String[] {"a", "a/x.txt", "b.txt"}, null);
  }

  /**
   * Adds each path (a directory where it has no dot, else an empty file) and deletes one.
   */
  private void commit(String[] added, String deleted) throws SVNException {
    ISVNEditor editor = SVNRepositoryFactory.create(url).getCommitEditor("change", null);
    // -1 gives no base revision, here for the root and below for the delete and the adds.
    editor.openRoot(-1);
    if (deleted != null) {
      editor.deleteEntry(deleted, -1);
    }
    for (int i = 0; i < added.length; i++) {
      if (added[i].indexOf('.') < 0) {
        editor.addDir(added[i], null, -1);
      } else {
        editor.addFile(added[i], null, -1);
        editor.closeFile(added[i], null);
      }
    }
    // closeEdit sends the commit, which makes the next revision.
    editor.closeEdit();
  }

  private DirNode scan(ScanConfiguration configuration, DirNode node, CancelState state)
      throws SVNException {
    // The node is filled in place, so the node returned is the one passed in.
    new RepositoryScanner(configuration).scan(Collections.singletonList(node), ScanExample.FACTORY,
        (Progress) progress.as(Progress.class), state);
    return node;
  }

  private static DirNode root(String name) {
    return DirNode.create(null, DirPath.create(null, name));
  }

  @Test
  public void scanFollowsTheRepository() throws Exception {
    ScanConfiguration configuration = new ScanConfiguration(url);
    // An empty directory name makes the root node stand for the repository root URL itself.
    DirNode root = scan(configuration, root(""), running);

    DirNode a = (DirNode) root.getDirectories().get(0);
    ScanItem b = (ScanItem) root.getFiles().get(0);
    assertEquals(DirPath.create(null, "a"), a.getPath());
    assertEquals(FilePath.create(null, "b.txt"), b.getPath());
    assertEquals(1, a.getRevision());
    assertTrue(root.isScanned() && !root.isScanning());
    // argument gives the latest call, so the last message was Scanning / and the last fraction was
    // 0.
    assertEquals("Scanning /", progress.argument("setMessage"));
    assertEquals(new Double(0), progress.argument("setFraction"));
    // A scan started without a revision stores the latest revision it used, here 1, together with
    // the repository info.
    assertEquals(new Long(1), configuration.getRevision());
    assertNotNull(configuration.getRepositoryInfo());

    // Revision 2 adds a/y.txt and deletes b.txt.
    commit(new String[] {"a/y.txt"}, "b.txt");
    scan(new ScanConfiguration(url), root, running);
    // The rescan keeps the existing child node object, raises its revision to 2 and drops the
    // deleted file.
    assertSame(a, root.getDirectories().get(0));
    assertEquals(2, a.getRevision());
    assertEquals(Collections.EMPTY_LIST, root.getFiles());
  }

  @Test
  public void scanRules() throws Exception {
    // Revision 2 deletes b.txt, but the configuration below pins revision 1, where the file still
    // exists.
    commit(new String[0], "b.txt");

    ScanConfiguration configuration = new ScanConfiguration(url);
    configuration.setRevision(1);
    assertEquals(1, scan(configuration, root(""), running).getFiles().size());

    Fake factory = new Fake();
    // With an empty node list the scanner opens no session at all.
    new RepositoryScanner(configuration).scan(Collections.EMPTY_LIST,
        (RepositoryFactory) factory.as(RepositoryFactory.class),
        (Progress) progress.as(Progress.class), running);
    assertEquals(Collections.EMPTY_LIST, factory.calls);
  }

  @Test
  public void scanErrors() throws Exception {
    ScanConfiguration configuration = new ScanConfiguration(url);
    DirNode missing = root("missing");
    // Gives missing a child c; after the failed scan, missing lists no directories.
    DirNode.create(missing, DirPath.create(missing.getDirectory(), "c"));
    try {
      scan(configuration, missing, running);
      fail();
    } catch (ScanException e) {
      assertEquals(Collections.EMPTY_LIST, missing.getDirectories());
      String message = configuration.getErrorMessage();
      // The stored error message ends with SVN's text for a directory that is absent at revision
      // 1.
      assertTrue(message, message.endsWith("Directory missing does not exist in repository at revision 1"));
    }

    try {
      // A cancel state that is already cancelled makes the scan throw CancelledException and store
      // Scanning cancelled.
      scan(configuration, root(""), (CancelState) Fake.of(CancelState.class,
          new Object[] {"isCancelled", Boolean.TRUE}));
      fail();
    } catch (CancelledException e) {
      assertEquals("Scanning cancelled", configuration.getErrorMessage());
    }

    // Progress and cancellation are linked here: the first progress message sets an error, and the
    // next isCancelled check reports it as a cancellation. The earlier message is kept instead of
    // the cancel message.
    final ScanConfiguration reported = new ScanConfiguration(url);
    DirNode root = root("");
    try {
      // Two nodes: the root, then a child a created under it.
      new RepositoryScanner(reported).scan(Arrays.asList(new Object[] {root,
          DirNode.create(root, DirPath.create(null, "a"))}), ScanExample.FACTORY, new Progress() {
            public void setFraction(double fraction) {
            }

            public void setMessage(String message) {
              reported.setErrorMessage("earlier");
            }
          }, new CancelState() {
            public boolean isCancelled() {
              return reported.hasErrorMessage();
            }

            public void setCancellable(boolean cancellable) {
            }
          });
      fail();
    } catch (CancelledException e) {
      assertEquals("earlier", reported.getErrorMessage());
    }
  }
}
