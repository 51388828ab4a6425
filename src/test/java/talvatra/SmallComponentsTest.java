/*
 * Small unit tests for mnemonic buttons, a length-capped formatted model, log statistics,
 * previous-item navigation, open options saved to settings and status icons. Each test builds its
 * collaborators from Fake proxies or short inline classes and checks only results it can observe.
 */
package talvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.text.Document;

import org.junit.Test;

public class SmallComponentsTest {
  @Test
  public void buttonsGetMnemonicsBoundAsPlainKeys() {
    Fake owner = new Fake();
    // The builder only wraps the action in a JButton, so the text and the mnemonic come from the
    // factory's action.
    ButtonBuilder builder = new ButtonBuilder() {
      public JButton build(Action action, IconSpec icon) {
        return new JButton(action);
      }
    };
    ComponentGroup group = ComponentGroup.create();
    ActionButtonFactory factory = new ActionButtonFactory();
    // In &Log the ampersand marks L as the mnemonic and is dropped from the text; 3 is the id
    // later passed to buttonPressed.
    JButton log = factory.createButton("&Log", 3, null, (ButtonOwner) owner.as(ButtonOwner.class),
        builder, group);
    factory.createButton("&Open", 4, null, (ButtonOwner) owner.as(ButtonOwner.class), builder, null);
    factory.createButton("&1st", 5, null, (ButtonOwner) owner.as(ButtonOwner.class), builder, group);
    JPanel root = new JPanel();
    // Binds mnemonics in root's WHEN_ANCESTOR_OF_FOCUSED_COMPONENT input map as keys with no
    // modifiers, as the lookup below expects.
    factory.bindMnemonics(root);

    assertEquals("Log", log.getText());
    assertEquals('L', log.getMnemonic());
    Object key = root.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
        .get(KeyStroke.getKeyStroke('L', 0));
    // Running the bound action presses Log, whose id 3 reaches the owner's buttonPressed as its
    // only argument.
    root.getActionMap().get(key).actionPerformed(null);
    assertEquals(Arrays.asList(new Object[] {new Integer(3)}),
        Arrays.asList((Object[]) owner.arguments.get("buttonPressed")));
    // Of the three buttons, only one key ends up bound on root.
    assertEquals(1, root.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).size());
  }

  @Test
  public void limitedModelCapsItsDocuments() throws Exception {
    ValueFormatter formatter = (ValueFormatter) new Fake().as(ValueFormatter.class);
    FormattedValueModel delegate = (FormattedValueModel) Fake.of(FormattedValueModel.class,
        new Object[] {"format", "text", "parse", "value", "getFormatter", formatter});
    // maxLength reports the 9 given here, while the inserts below show that the document holds at
    // most 4 characters.
    LimitedFormattedModel model = new LimitedFormattedModel(delegate, 4, 9);

    // format, parse and getFormatter return what the delegate answers.
    assertEquals("text", model.format(null));
    assertEquals("value", model.parse(""));
    assertSame(formatter, model.getFormatter());
    assertEquals(9, model.maxLength());
    Document document = model.createDocument();
    document.insertString(0, "abc", null);
    // With 3 of 4 characters used, only X of XYZ fits, which gives aXbc.
    document.insertString(1, "XYZ", null);
    // The document is full, so none of this insert is kept.
    document.insertString(0, "more", null);
    assertEquals("aXbc", document.getText(0, document.getLength()));
  }

  @Test
  public void statisticsCountAndMeasureTheEntries() {
    LogStatistics statistics = new LogStatistics();
    // Four entries with repeated paths and messages, and with null dates, authors and messages.
    statistics.update(Arrays.asList(new Object[] {
        new LogEntry(new LogPath("/b"), new Date(2), "ann", "fix"),
        new LogEntry(new LogPath("/a/long"), new Date(1), null, "add"),
        new LogEntry(new LogPath("/b"), null, "bo", "fix"),
        new LogEntry(new LogPath("/c"), new Date(1), "carol", null)}));

    // Paths come out distinct and sorted by their text.
    assertEquals("[/a/long, /b, /c]", texts(statistics.getPaths().toArray()));
    // fix occurs twice and add once, so fix comes first; the null message is left out.
    assertEquals(Arrays.asList(new Object[] {"fix", "add"}), statistics.getMessagesByCount());
    // Dates come out distinct and ascending, and the null date is skipped.
    assertEquals(Arrays.asList(new Object[] {new Date(1), new Date(2)}),
        Arrays.asList(statistics.getDates().toArray()));
    // The longest path, /a/long, has 7 characters; the longest message has 3, and the longest
    // author, carol, has 5.
    assertEquals(7, statistics.getMaxPathLength());
    assertEquals(3, statistics.getMaxMessageLength());
    assertEquals(5, statistics.getMaxAuthorLength());

    // A second update replaces the earlier results instead of adding to them, so with only a null
    // author the longest author length is 0.
    statistics.update(Arrays.asList(new Object[] {new LogEntry(new LogPath("/z"), null, null, "b")}));
    assertEquals(Arrays.asList(new Object[] {"b"}), statistics.getMessagesByCount());
    assertEquals(0, statistics.getMaxAuthorLength());
  }

  private static String texts(Object[] paths) {
    String[] texts = new String[paths.length];
    for (int i = 0; i < paths.length; i++) {
      texts[i] = ((LogPath) paths[i]).getText();
    }
    return Arrays.toString(texts);
  }

  @Test
  public void previousItemIsSelected() {
    NavigationItem first = (NavigationItem) new Fake().as(NavigationItem.class);
    NavigationItem second = (NavigationItem) new Fake().as(NavigationItem.class);
    Fake view = Fake.answering(new Object[] {"getItems", Arrays.asList(new Object[] {first, second}),
        "getSelectedItem", second});
    PreviousItemNavigator navigator =
        new PreviousItemNavigator((NavigationView) view.as(NavigationView.class));

    // With second selected, select receives a one-element list that holds first.
    navigator.actionPerformed(null);
    assertEquals(Arrays.asList(new Object[] {first}), view.argument("select"));
    view.arguments.clear();
    view.answer(new Object[] {"getSelectedItem", first});
    navigator.actionPerformed(null);
    view.answer(new Object[] {"getSelectedItem", new Fake().as(NavigationItem.class)});
    navigator.actionPerformed(null);
    // Neither the first item nor an item outside the list has a previous item, so select is never
    // called.
    assertFalse(view.arguments.containsKey("select"));
  }

  @Test
  public void openOptionsRoundTripThroughSettings() throws Exception {
    final Map stored = new HashMap();
    SettingsReader reader = new SettingsReader() {
      // Returns the stored value, or the default for a key not yet saved.
      public boolean getBoolean(String key, boolean defaultValue) {
        Boolean value = (Boolean) stored.get(key);
        return value == null ? defaultValue : value.booleanValue();
      }
    };
    ProjectOpenOptions options = new ProjectOpenOptions();
    options.load(reader);
    // With no saved value, the remembered new-window choice is null rather than false.
    assertEquals(null, options.getRememberedOpenInNewWindow());

    options.setOpenInNewWindow(true);
    options.setAskDirectoryShortcut(false);
    options.setAskForClose(true);
    // The writer fills the same map the reader reads, so a load after the save sees the saved
    // values.
    options.save(new SettingsWriter() {
      public void putBoolean(String key, boolean value) {
        stored.put(key, Boolean.valueOf(value));
      }
    });
    ProjectOpenOptions loaded = new ProjectOpenOptions();
    loaded.load(reader);
    assertEquals(Boolean.TRUE, loaded.getRememberedOpenInNewWindow());
    assertEquals(Boolean.TRUE, Boolean.valueOf(loaded.isAskForClose()));
  }

  @Test
  public void eachKindHasItsOwnIcons() {
    MessageKind[] kinds = MessageKind.values();
    // Compares neighbours in declaration order, which catches adjacent kinds that share an icon.
    for (int i = 1; i < kinds.length; i++) {
      assertNotSame(StatusIcons.icon(kinds[i - 1]), StatusIcons.icon(kinds[i]));
      assertNotSame(StatusIcons.icon(kinds[i - 1], true), StatusIcons.icon(kinds[i], true));
      // The enabled and disabled icons of each kind are different objects.
      assertNotSame(StatusIcons.icon(kinds[i], true), StatusIcons.icon(kinds[i], false));
    }
    // In the one-argument form a null kind gives PLAIN's icon, but in the two-argument form null
    // gives an object other than PLAIN's.
    assertSame(StatusIcons.icon(MessageKind.PLAIN), StatusIcons.icon(null));
    assertNotSame(StatusIcons.icon(MessageKind.PLAIN, true), StatusIcons.icon(null, true));
  }
}
