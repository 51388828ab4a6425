/*
 * Drives UnlockOptionsPanel through its Swing component tree to check which files it offers for
 * unlocking, what it writes into UnlockOptions, when its table and buttons are enabled, and how
 * arrow keys move focus. Each test builds a fresh panel with page(), whose fake settings supply
 * the starting unlock-all choice. It then usually fills the panel from items() and reads or
 * changes the table and the buttons, which it finds by their text.
 */
package talvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.KeyboardFocusManager;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.KeyStroke;

import org.junit.Test;

public class UnlockOptionsPanelTest {
  private final FilePath a = FilePath.create(null, "a");
  private final FilePath b = FilePath.create(null, "b");
  private final FilePath c = FilePath.create(null, "c");
  private final FilePath d = FilePath.create(null, "d");

  /**
   * Duplicate values collapse, so sets built here compare equal regardless of order or repeats.
   */
  private static Set set(Object[] values) {
    return new HashSet(Arrays.asList(values));
  }

  private static UnlockOptionsPanel page(boolean unlockAll) {
    // The fake context returns fake settings whose isUnlockAll answers with the given flag, and
    // loadOptions then runs with default options.
    UnlockOptionsPanel page = new UnlockOptionsPanel((CommitContext) Fake.of(CommitContext.class,
        new Object[] {"getSettings", Fake.of(UserSettings.class,
            new Object[] {"isUnlockAll", Boolean.valueOf(unlockAll)})}));
    page.loadOptions(new UnlockOptions());
    return page;
  }

  private static JTable table(UnlockOptionsPanel page) {
    return (JTable) Fake.component(page.getComponent(), JTable.class, null);
  }

  private static AbstractButton button(UnlockOptionsPanel page, String text) {
    return Fake.button(page.getComponent(), text);
  }

  /**
   * Item one locks a, b and c and commits c; item two locks b and d.
   */
  private Set items() {
    Object entry = Fake.of(ItemEntry.class, new Object[] {"getPath", c});
    return set(new Object[] {new UnlockItem(set(new Object[] {a, b, c}), set(new Object[] {entry})),
        new UnlockItem(set(new Object[] {b, d}), Collections.EMPTY_SET)});
  }

  @Test
  public void unlocksTheTickedFilesEachItemLocks() {
    UnlockOptionsPanel page = page(false);
    page.setSelectedItems(items());

    JTable table = table(page);
    String rows = "";
    // Column 0 holds the file and column 1 the tick, so each row adds its file and a plus sign
    // only when ticked.
    for (int row = 0; row < table.getRowCount(); row++) {
      rows += table.getValueAt(row, 0) + (Boolean.TRUE.equals(table.getValueAt(row, 1)) ? "+" : "");
    }
    // "abd" means c is left out because item one commits it, b shows once though both items lock
    // it, and no row starts ticked.
    assertEquals("abd", rows);

    // Ticks rows 0 and 1, which are a and b.
    table.setValueAt(Boolean.TRUE, 0, 1);
    table.setValueAt(Boolean.TRUE, 1, 1);
    UnlockOptions options = new UnlockOptions();
    page.storeOptions(options);

    assertFalse(options.isUnlockAll());
    for (Iterator it = options.getItems().iterator(); it.hasNext();) {
      UnlockItem item = (UnlockItem) it.next();
      // Item one locks a, so it must unlock a and b; item two locks b and the unticked d, so it
      // must unlock only b.
      Set expected = item.getLockedFiles().contains(a) ? set(new Object[] {a, b}) : set(new Object[] {b});
      assertEquals(expected, item.getUnlockFiles());
    }
  }

  @Test
  public void controlsFollowTheChoiceAndTheRows() {
    UnlockOptionsPanel page = page(true);
    page.setSelectedItems(items());
    JTable table = table(page);
    AbstractButton selectAll = button(page, UnlockTexts.selectAll());
    // The settings chose unlock-all, so per-file choice starts disabled.
    assertFalse(table.isEnabled() || selectAll.isEnabled());

    UnlockOptions options = new UnlockOptions();
    page.storeOptions(options);
    assertTrue(options.isUnlockAll());
    // Under unlock-all the stored item lists no individual files.
    assertEquals(Collections.EMPTY_SET, ((UnlockItem) options.getItems().iterator().next()).getUnlockFiles());

    button(page, UnlockTexts.selectedOption()).doClick();
    assertTrue(table.isEnabled() && selectAll.isEnabled());
    selectAll.doClick();
    // Row 2 is d, the last row, so every row got ticked.
    assertEquals(Boolean.TRUE, table.getValueAt(2, 1));
    button(page, UnlockTexts.selectNone()).doClick();
    assertEquals(Boolean.FALSE, table.getValueAt(0, 1));

    // An empty selection disables the controls again, even with the selected-files option chosen.
    page.setSelectedItems(Collections.EMPTY_SET);
    assertFalse(table.isEnabled() || selectAll.isEnabled());
  }

  @Test
  public void upAndDownMoveThroughTheGroup() throws Exception {
    UnlockOptionsPanel page = page(false);
    JFrame frame = new JFrame();
    frame.add(page.getComponent());
    frame.pack();
    frame.setVisible(true);
    // Gives the shown frame time to settle focus, since focus changes arrive asynchronously.
    Thread.sleep(300);
    AbstractButton all = button(page, UnlockTexts.allOption());
    AbstractButton selected = button(page, UnlockTexts.selectedOption());

    // The actions bound to the arrow keys are looked up and called directly instead of sending key
    // events.
    Object down = selected.getInputMap().get(KeyStroke.getKeyStroke("DOWN"));
    Object up = selected.getInputMap().get(KeyStroke.getKeyStroke("UP"));
    selected.getActionMap().get(up).actionPerformed(null);
    Thread.sleep(300);
    assertEquals(all, KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
    selected.getActionMap().get(down).actionPerformed(null);
    Thread.sleep(300);
    // Down from the selected-files option leaves the radio group and reaches the select-all
    // button.
    assertEquals(button(page, UnlockTexts.selectAll()),
        KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
    frame.dispose();
  }
}
