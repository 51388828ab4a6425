/*
 * Tests LogAction with Fake proxies: host stands for the action host, and logSource records the
 * LogRequest passed to getEntries. focus points the host at a context, and perform queues button
 * presses for the modal options dialog before it runs the action. logFrames collects the log
 * windows that are showing. After each test every window is disposed, so windows from one test are
 * not counted in the next.
 */
package talvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;
import org.tmatesoft.svn.core.SVNURL;

public class LogActionTest {
  private final JFrame frame = new JFrame();
  private final UrlRevision target;
  /**
   * The file a/x.txt, which matches the path of the single log entry that logSource returns.
   */
  private final FilePath path = FilePath.create(DirPath.create(null, "a"), "x.txt");
  private final Fake logSource = Fake.answering(new Object[] {"getEntries",
      Collections.singletonList(new LogEntry(new LogPath("/a/x.txt"), null, "ann", "fix"))});
  private final Fake host = new Fake();
  private final LogAction action;

  public LogActionTest() throws Exception {
    RepoUrl location = RepoUrl.fromSvnUrl(SVNURL.parseURIEncoded("file:///repo"));
    target = new UrlRevision(location, 4);
    action = new LogAction((ActionHost) host.as(ActionHost.class),
        (RepositoryContext) Fake.of(RepositoryContext.class, new Object[] {"getRoot",
            Fake.of(RepositoryRoot.class, new Object[] {"getLocation", location})}),
        (LogSource) logSource.as(LogSource.class), null, null, null);
  }

  @After
  public void closeWindows() {
    // Disposes every window, including this test's frame, so log frames opened here are not
    // counted by logFrames in a later test.
    Window[] windows = Window.getWindows();
    for (int i = 0; i < windows.length; i++) {
      windows[i].dispose();
    }
  }

  private void focus(Object context) {
    Fake window = Fake.answering(new Object[] {"getFrame", frame});
    // getFocusedContext and getNodeContext answer the same context, and the window's frame becomes
    // the owner of new log frames.
    host.answer(new Object[] {"getWindow", window.as(AppWindow.class), "getFocusedContext",
        context, "getNodeContext", context});
  }

  private static Object nodes(Object selection) {
    return Fake.of(NodeContext.class, new Object[] {"getSelection", selection});
  }

  private LogRequest perform(String[] buttons) {
    // Counting the earlier requests lets a run that opens no log return null instead of the
    // previous request.
    int requests = logSource.calls.size();
    // The presser starts before the action because the options dialog is modal, so actionPerformed
    // may not return until that dialog closes.
    Fake.pressInDialog(buttons);
    action.actionPerformed(null);
    // The first argument of the latest getEntries call is the request the action built.
    return logSource.calls.size() > requests ? (LogRequest) logSource.argument("getEntries") : null;
  }

  private static List logFrames() {
    List frames = new ArrayList();
    Window[] windows = Window.getWindows();
    for (int i = 0; i < windows.length; i++) {
      // Only LogFrames that are showing count, so disposed ones are skipped.
      if (windows[i] instanceof LogFrame && windows[i].isShowing()) {
        frames.add(windows[i]);
      }
    }
    return frames;
  }

  @Test
  public void okOpensTheLogOfTheSelection() {
    // The constructor has already registered the action with the host.
    assertSame(action, host.argument("register"));
    focus(nodes(Fake.of(NodeSelection.class, new Object[] {"getInfo", target, "getPath", path})));

    LogRequest request = perform(new String[] {"OK"});

    assertEquals("Advanced log options<br>and Revision Graphs!", host.argument("setHint"));
    assertSame(path, request.getPath());
    assertTrue(request.isFile());
    assertSame(target, request.getSettings().getTarget());
    assertTrue(request.getSettings().isStopOnCopy());
    // The log window opens without being modal and is owned by the focused window's frame. The
    // fourth column of its table holds the entry's message, fix.
    LogFrame log = (LogFrame) logFrames().get(0);
    assertEquals("Log File", log.getTitle());
    assertSame(frame, log.getOwner());
    assertFalse(log.isModal());
    assertEquals("fix", ((JTable) Fake.component(log, JTable.class, null)).getValueAt(0, 3));
  }

  @Test
  public void cancelCarriedChoicesAndNullTargets() {
    Object selection = Fake.of(NodeSelection.class, new Object[] {"getInfo", target, "getPath", path});
    focus(nodes(selection));
    // Cancel sends no request and leaves no log window.
    assertNull(perform(new String[] {"Cancel"}));
    assertEquals(Collections.EMPTY_LIST, logFrames());

    // A history context whose target is the same selection also produces a log.
    focus(Fake.of(HistoryContext.class, new Object[] {"getTarget", selection}));
    // Clicking the Stop on copy box first turns the option off.
    assertFalse(perform(new String[] {"Stop on copy", "OK"}).getSettings().isStopOnCopy());
    // The next run presses only OK and the option is still off, so the choice carries over between
    // runs.
    assertFalse(perform(new String[] {"OK"}).getSettings().isStopOnCopy());
    assertEquals(2, logFrames().size());

    // Cleared so that the check below sees only what the directory-context run recorded.
    host.arguments.clear();
    // No presser is queued, so this run must not open the modal dialog; it only sets a hint and
    // opens no new log frame.
    focus(Fake.of(DirectoryContext.class, new Object[0]));
    action.actionPerformed(null);
    assertTrue(host.arguments.containsKey("setHint"));
    assertEquals(2, logFrames().size());

    // A node context with a null selection makes the action throw NullPointerException.
    focus(nodes(null));
    try {
      action.actionPerformed(null);
      fail();
    } catch (NullPointerException expected) {
    }
  }

  /**
   * Each Fake answers only what its array gives, so every other boolean query answers false.
   */
  private boolean enabledWith(Object[] node, Object[] directory, Object[] history) {
    host.answer(new Object[] {"getNodeContext", Fake.of(NodeContext.class, node),
        "getDirectoryContext", Fake.of(DirectoryContext.class, directory),
        "getHistoryContext", Fake.of(HistoryContext.class, history)});
    action.update();
    return action.isEnabled();
  }

  @Test
  public void enabledWhenAContextHasATarget() {
    Object[] none = new Object[0];
    // yes makes supports and isAvailable true. That enables a directory or history context but not
    // a node context, which also needs isSingleSelection.
    Object[] yes = new Object[] {"supports", Boolean.TRUE, "isAvailable", Boolean.TRUE};
    assertFalse(enabledWith(none, none, none));
    assertFalse(enabledWith(yes, none, none));
    assertTrue(enabledWith(new Object[] {"supports", Boolean.TRUE, "isSingleSelection",
        Boolean.TRUE}, none, none));
    assertTrue(enabledWith(none, yes, none));
    assertTrue(enabledWith(none, none, yes));
  }
}
