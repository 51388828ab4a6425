/*
 * Builds a dialog with an information tab and a details tab. The information tab shows the
 * repository root, UUID, local revision and task count, and library versions only for
 * installations that are licensed, not in evaluation and not expired. All values come from the
 * AppInfo singleton and are laid out one per row in a grid, with gap rows between. The tab then
 * shows the last stable update date or, if there is none, the last attempt date, in the default
 * locale date format.
 */
package talvatra;

import java.text.DateFormat;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

final class LogSettingsPanel extends TabbedDialog {
    /**
     * A DateFormat keeps mutable state, so this shared instance must be used from only one thread
     * at a time.
     */
    private static final DateFormat DATE_FORMAT =
        DateFormat.getDateInstance();

    private final AppContext context;
    private final UserSettings preferences;

    public LogSettingsPanel(AppContext context,
                            UserSettings preferences) {
        this.context = Checks.notNull(context);
        this.preferences =
            Checks.notNull(preferences);

        setTitle(InfoTexts.dialogTitle());
    }

    protected JComponent createContent() {
        JTabbedPane tabbedPane =
            new JTabbedPane();

        tabbedPane.addTab(InfoTexts.infoTabTitle(),
                          createInfoTab());
        tabbedPane.addTab(InfoTexts.detailsTabTitle(),
                          DetailsPanel.create());

        return tabbedPane;
    }

    private JComponent createInfoTab() {
        InfoField repositoryRootField =
            InfoField.create(InfoTexts.repositoryRootLabel());

        InfoField repositoryUUIDField =
            InfoField.create(InfoTexts.repositoryUuidLabel());

        InfoField localRevisionField =
            InfoField.create(InfoTexts.localRevisionLabel());

        InfoField libraryVersionsField =
            InfoField.create(InfoTexts.libraryVersionsLabel());

        InfoField taskCountField =
            InfoField.create(InfoTexts.taskCountLabel());

        AppInfo svnContext =
            AppInfo.getInstance();

        repositoryRootField.setText(svnContext.getRepositoryRoot());
        repositoryUUIDField.setText(svnContext.getRepositoryUuid());
        localRevisionField.setText(svnContext.getLocalRevision());
        // String.valueOf turns a non-string value, such as a number, into text; a null object
        // reference becomes the text "null".
        libraryVersionsField.setText(
            String.valueOf(svnContext.getLibraryVersions()));
        taskCountField.setText(svnContext.getTaskCount());

        GridBuilder builder =
            new GridBuilder();
        // The columns are added in the order first, spacer, growing, last; firstColumn and
        // lastColumn hold the indices returned for the outer two.
        int firstColumn =
            builder.addColumn();
        builder.addSpacerColumn();
        builder.addGrowColumn();

        int lastColumn =
            builder.addColumn();

        builder.add(repositoryRootField,
                                         builder.addRow(), firstColumn, 1,
                                         2);

        builder.addGapRow();
        builder.add(repositoryUUIDField,
                                         builder.addRow(), firstColumn, 1,
                                         2);

        builder.addGapRow();
        builder.add(localRevisionField,
                                         builder.addRow(), firstColumn, 1,
                                         2);

        // Each field row is followed by a gap row, so the optional library row below adds its own
        // gap to keep the spacing even.
        builder.addGapRow();

        // Library versions appear only when all three conditions hold; an evaluation or expired
        // licence hides the row even though the field was filled.
        if (svnContext.isLicensed() &&
            !svnContext.isEvaluation() &&
            !svnContext.isExpired()) {
            builder.add(libraryVersionsField,
                                             builder.addRow(), firstColumn, 1,
                                             2);

            builder.addGapRow();
        }

        builder.add(taskCountField,
                                         builder.addRow(), firstColumn, 1,
                                         2);

        builder.addGapRow();

        Date lastStableDate =
            svnContext.getLastStableDate();
        Date lastAttemptDate =
            svnContext.getLastAttemptDate();

        // The stable date wins when both dates are present; with neither, no date row is added,
        // but the following gap row still is.
        if (lastStableDate != null) {
            InfoField lastUpdateField =
                InfoField.create(InfoTexts.lastUpdateLabel());

            lastUpdateField.setText(
                DATE_FORMAT.format(
                    lastStableDate));
            builder.add(lastUpdateField,
                                             builder.addRow(), firstColumn,
                                             1, 2);
        } else if (lastAttemptDate != null) {
            InfoField lastUpdateAttemptField =
                InfoField.create(InfoTexts.lastUpdateAttemptLabel());

            lastUpdateAttemptField.setText(
                DATE_FORMAT.format(
                    lastAttemptDate));
            builder.add(lastUpdateAttemptField,
                                             builder.addRow(), firstColumn,
                                             1, 2);
        }

        builder.addGapRow();

        JComponent upperPart =
            builder.build();

        builder.add(Buttons.create(
                new SettingsAction(context, preferences)),
                  builder.addRow(), lastColumn);

        return upperPart;
    }
}
