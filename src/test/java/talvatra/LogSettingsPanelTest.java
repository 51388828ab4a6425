/*
 * Tests LogSettingsPanel, a dialog that shows application info held in the shared AppInfo
 * singleton. Each test sets AppInfo fields, opens the dialog with a Fake context and reads values
 * through valueOf. The After method disposes the dialog and clears both dates, because the
 * singleton outlives a single test.
 */
package talvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.text.DateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Test;

public class LogSettingsPanelTest {
  /**
   * A shared singleton, so the root, UUID, revision and task count set here stay in place for
   * later tests; only the dates are reset.
   */
  private final AppInfo info = AppInfo.getInstance();
  private final Fake context = new Fake();
  private final UserSettings preferences = (UserSettings) new Fake().as(UserSettings.class);
  private LogSettingsPanel dialog;

  @After
  public void close() {
    dialog.dispose();
    info.setLastStableDate(null);
    info.setLastAttemptDate(null);
  }

  private LogSettingsPanel open() {
    dialog = new LogSettingsPanel((AppContext) context.as(AppContext.class), preferences);
    dialog.open();
    return dialog;
  }

  private String valueOf(String caption) {
    JLabel label = (JLabel) Fake.component(dialog, JLabel.class, caption);
    // Relies on each caption label sharing a parent with its value label at index 1; a caption
    // that is not shown gives null.
    return label == null ? null : ((JLabel) label.getParent().getComponent(1)).getText();
  }

  @Test
  public void showsTheApplicationsInfoAndDetails() {
    info.setRepositoryRoot("file:///repo");
    info.setRepositoryUuid("uuid-1");
    info.setLocalRevision("7");
    info.setTaskCount("3");
    Date stable = new Date(0);
    info.setLastStableDate(stable);
    info.setLastAttemptDate(new Date());

    open();

    assertEquals(InfoTexts.dialogTitle(), dialog.getTitle());
    assertEquals("file:///repo", valueOf(InfoTexts.repositoryRootLabel()));
    assertEquals("uuid-1", valueOf(InfoTexts.repositoryUuidLabel()));
    assertEquals("7", valueOf(InfoTexts.localRevisionLabel()));
    assertEquals("3", valueOf(InfoTexts.taskCountLabel()));
    assertEquals(DateFormat.getDateInstance().format(stable), valueOf(InfoTexts.lastUpdateLabel()));
    // With a stable date set, the attempt row does not show at all, even though an attempt date
    // was given.
    assertNull(valueOf(InfoTexts.lastUpdateAttemptLabel()));
    // The dialog is expected to have no library versions row.
    assertNull(valueOf(InfoTexts.libraryVersionsLabel()));

    // The Settings... button passes the dialog's preferences to the context's showSettings.
    Fake.button(dialog, "Settings...").doClick();
    assertSame(preferences, context.argument("showSettings"));

    JTabbedPane tabs = (JTabbedPane) Fake.component(dialog, JTabbedPane.class, null);
    // The second tab, at index 1, is the details tab, and its component is the text area itself.
    assertEquals(InfoTexts.detailsTabTitle(), tabs.getTitleAt(1));
    String details = ((JTextArea) tabs.getComponentAt(1)).getText();
    assertTrue(details.contains(System.getProperty("java.version")));
    assertTrue(details.contains(System.getProperty("os.name")));
  }

  @Test
  public void dateRowsAndRequiredArguments() {
    info.setLastAttemptDate(new Date());
    open();
    // Without a stable date, the attempt row shows and the stable row is absent.
    assertNotNull(valueOf(InfoTexts.lastUpdateAttemptLabel()));
    assertNull(valueOf(InfoTexts.lastUpdateLabel()));
    // Disposed before reopening, because open() replaces the dialog field and the After method
    // disposes only the last dialog.
    dialog.dispose();

    info.setLastAttemptDate(null);
    open();
    assertNull(valueOf(InfoTexts.lastUpdateAttemptLabel()));
    assertNull(valueOf(InfoTexts.lastUpdateLabel()));

    try {
      // A null context is rejected at construction with NullPointerException.
      new LogSettingsPanel(null, preferences);
      throw new AssertionError();
    } catch (NullPointerException expected) {
    }
  }
}
