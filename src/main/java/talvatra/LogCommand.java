/*
 * Shows the log of a single selected node at that node's revision. The public create factory
 * registers and returns a command only when the environment has a repository and the application
 * is licensed; otherwise it returns null. canRun and run apply the same single-selection rule, and
 * execute and isEnabled cast their target and forward to them.
 */
package talvatra;

import java.io.IOException;
import java.util.List;

public final class LogCommand extends ContextCommand {
    private static final LogChannel LOG_CHANNEL = LogChannels.get("talvatra.command.log");

    public static LogCommand create(final ProjectActions projectActions,
                                    final CommandEnvironment environment) {
        // The same object serves as both the command context and the registry.
        return create(projectActions, projectActions, environment);
    }

    private static LogCommand create(final CommandContext actions,
                                     final CommandRegistry registry,
                                     final CommandEnvironment environment) {
        if (environment.getRepository() != null &&
            AppInfo.getInstance()
               .isLicensed()) {
            LogCommand command =
                new LogCommand(actions);

            registry.register(command);

            return command;
        }

        // Callers must handle the null result.
        return null;
    }

    private LogCommand(CommandContext cmdContext) {
        super(cmdContext);
    }

    protected boolean canRun(CommandContext cmdContext) {
        List selection = cmdContext.getSelection(true, true, false);
        // Zero or several selected nodes disable the command; a null local file or a node that is
        // not loggable also disables it.
        if (selection.size() != 1) {
            return false;
        }

        SelectedNode selectedNode = (SelectedNode) selection.get(0);

        return (cmdContext.getLocalFile(selectedNode) != null) &&
        cmdContext.isLoggable(selectedNode);
    }

    protected void run(CommandContext cmdContext) {
        List selectedNodes = cmdContext.getSelection(true, true, false);
        // Checked again because the selection may change between the enabled check and the run.
        if (selectedNodes.size() != 1) {
            return;
        }

        try {
            SelectedNode selectedNode =
                (SelectedNode) selectedNodes.get(0);

            long revision =
                selectedNode.getRevision()
                            .getNumber();

            RepoUrl logURL = selectedNode.getUrl();

            FilePath file =
                FilePath.of(cmdContext.getLocalFile(selectedNode).getFile());

            LogWindows.show(new UrlRevision(logURL, revision), file,
                                                     cmdContext.getProject(),
                                                     cmdContext.getWindow(),
                                                     cmdContext.getServices());
        } catch (IOException e) {
            // I/O failures while locating the file or opening the log window are reported against
            // the current window instead of propagating.
            ErrorReporter.report(e, cmdContext.getWindow(), LOG_CHANNEL);
        }
    }

    protected void execute(CommandTarget cmdContext) {
        run((CommandContext) cmdContext);
    }

    protected boolean isEnabled(CommandTarget cmdContext) {
        return canRun((CommandContext) cmdContext);
    }
}
