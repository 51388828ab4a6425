/*
 * What a command sees of its project: selected nodes filtered by kind and recursion, their local
 * files, whether each can be logged, and the window and services.
 */
package talvatra;

import java.util.List;

public interface CommandContext extends CommandTarget {
  List getSelection(boolean files, boolean directories, boolean recursive);

  LocalFile getLocalFile(SelectedNode node);

  boolean isLoggable(SelectedNode node);

  Object getProject();

  AppWindow getWindow();

  CommandEnvironment getServices();
}
