/*
 * Immutable holder that gives commands the repository root and the log source.
 */
package talvatra;

import java.util.Map;

import org.tmatesoft.svn.core.io.SVNRepository;

public final class CommandEnvironment {
  private final RepositoryRoot repository;
  /**
   * LogFrame reads its table rows through this source.
   */
  private final LogSource logSource;

  private CommandEnvironment(RepositoryRoot repository, LogSource logSource) {
    this.repository = repository;
    this.logSource = logSource;
  }

  public static CommandEnvironment create(RepositoryRoot repository, SVNRepository session,
                                          Map cache, RepositoryRoot root,
                                          SelectionHandler selectionHandler,
                                          LogSource logSource, CommandFactory commandFactory) {
    return new CommandEnvironment(repository, logSource);
  }

  public RepositoryRoot getRepository() {
    return repository;
  }

  public LogSource getLogSource() {
    return logSource;
  }
}
