/*
 * Opens a log window for a selected file, a directory or a history target. isEnabledFor decides
 * availability from the three contexts. Each perform method passes a target to showLog, which
 * shows an options dialog and, if that returns settings, builds a request and an environment and
 * opens a LogFrame. The options object is created on first use and kept in the instance, so later
 * calls reuse it.
 */
package talvatra;

public final class LogAction extends ContextAction {
    private final UserSettings preferences;
    private final CommandFactory commandFactory;
    private final RepositoryContext repositoryContext;
    private final LogSource logSource;
    private final SelectionHandler selectionHandler;
    /**
     * Created lazily by showLog and kept across calls; it stays null until the first non-null
     * target arrives.
     */
    private LogOptions logOptions;

    public static WindowTitle logFileTitle() {
        return WindowTitles.of("Log File");
    }

    private static WindowTitle logDirectoryTitle() {
        return WindowTitles.of("Log Directory");
    }

    public LogAction(final ActionHost container,
                     final RepositoryContext repositoryContext,
                     final LogSource logSource,
                     final SelectionHandler selectionHandler,
                     final CommandFactory commandFactory,
                     final UserSettings preferences) {
        super(container);

        this.commandFactory = commandFactory;
        this.repositoryContext =
            Checks.notNull(repositoryContext);
        this.logSource =
            Checks.notNull(logSource);
        this.selectionHandler = selectionHandler;
        this.preferences = preferences;

        setName(ActionTexts.log());

        container.register(this);
    }

    protected boolean isEnabledFor(final NodeContext nodeContext,
                                   final DirectoryContext directoryContext,
                                   final HistoryContext historyContext) {
        // Logging a file needs exactly one selected node of a supported kind; directory and
        // history logging each need their own context to report support.
        boolean doLogFile =
            nodeContext.supports(LogFrame.FILE_KEY) &&
            nodeContext.isSingleSelection();
        boolean doLogDirectory =
            directoryContext.supports(LogFrame.DIRECTORY_KEY,
                                                         true);
        boolean doLogHistory =
            historyContext.isAvailable(true);

        return doLogFile || doLogDirectory || doLogHistory;
    }

    protected void performForDirectory(final ActionHost container,
                                       final DirectoryContext context) {
        showLog(context.getTarget(), container);
    }

    protected void performForNodes(final ActionHost container,
                                   final NodeContext nodeContext) {
        NodeSelection nodeList =
            nodeContext.getSelection();
        Checks.notNull(nodeList);

        showLog(nodeList, container);
    }

    protected void performForHistory(final ActionHost localHistoryContainer,
                                     final HistoryContext localHistoryContext) {
        showLog(localHistoryContext.getTarget(),
                localHistoryContainer);
    }

    private void showLog(final LogTarget target,
                         final ActionHost container) {
        // The hint is set before the null check, so it appears even when no target is given and
        // nothing opens.
        container.setHint("Advanced log options<br>and Revision Graphs!");

        if (target == null) {
            return;
        }

        // repositoryContext.getRoot() is read here only on first creation, so the location
        // captured in logOptions stays fixed for later calls.
        if (logOptions == null) {
            logOptions =
                new LogOptions(logSource, commandFactory,
                                      repositoryContext.getRoot()
                                                       .getLocation(), true,
                                      preferences);
        }

        // Seeds the reused options with the current target before the dialog shows them.
        logOptions.setSelection(target.getInfo());

        LogSettings options =
            openOptions(container);
        // Null means the dialog gave no settings; nothing is opened then.
        if (options == null) {
            return;
        }

        RepositoryRoot repositoryRoot =
            repositoryContext.getRoot();
        ItemPath path = target.getPath();

        // The second argument marks a file request when the path is a FilePath; any other ItemPath
        // counts as a directory, and this flag later picks the window title.
        LogRequest request = new LogRequest(options,
                                                         path instanceof FilePath,
                                                         path);

        // Bundles the repository root, its session and cache, the selection handler, the log
        // source and the command factory into the environment handed to the LogFrame.
        CommandEnvironment environment =
            CommandEnvironment.create(repositoryRoot,
                                                     repositoryContext.getSession(),
                                                     repositoryContext.getCache(),
                                                     repositoryRoot,
                                                     selectionHandler,
                                                     logSource,
                                                     commandFactory);

        LogFrame logFrame = new LogFrame(path, options,
                                                         request,
                                                         container.getWindow()
                                                                  .getFrame(),
                                                         environment);

        // For example, a FilePath target opens under "Log File" and any other target under "Log
        // Directory".
        LogFrames.open(container.getWindow(), logFrame,
                                     request.isFile() ? logFileTitle() : logDirectoryTitle());
    }

    private LogSettings openOptions(ActionHost container) {
        // Returns the settings only when the dialog returns true; a false result yields null.
        if (!LogOptionsDialog.show(logOptions,
                            container.getWindow()
                                     .getFrame())) {
            return null;
        }

        return logOptions.getSettings();
    }
}
