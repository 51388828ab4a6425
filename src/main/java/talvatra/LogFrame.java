/*
 * Non-modal dialog that shows log entries in a four-column table, with the item path above it. The
 * rows are fetched once from the environment's log source in the constructor, so later changes do
 * not appear; LogFrames.open sets the title and shows the dialog.
 */
package talvatra;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public final class LogFrame extends JDialog {
  public static final String FILE_KEY = "log.file";
  public static final String DIRECTORY_KEY = "log.directory";

  LogFrame(ItemPath path, LogSettings settings, LogRequest request, Frame owner,
           CommandEnvironment environment) {
    super(owner, false);

    // Starts with zero rows; each LogEntry adds one row, in the order the source returned them.
    DefaultTableModel model =
        new DefaultTableModel(new Object[] {"Path", "Date", "Author", "Message"}, 0);
    List entries = environment.getLogSource().getEntries(request);
    for (int i = 0; i < entries.size(); i++) {
      LogEntry entry = (LogEntry) entries.get(i);
      // DefaultTableModel reports Object for every column, so the date shows through its toString.
      model.addRow(new Object[] {
          entry.getPath().getText(), entry.getDate(), entry.getAuthor(), entry.getMessage()});
    }

    getContentPane().add(new JLabel(path.getText()), BorderLayout.NORTH);
    getContentPane().add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
  }
}
