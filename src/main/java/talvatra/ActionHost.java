/*
 * Gives a ContextAction its host: the window, the node, directory and history contexts, and
 * whichever of these has focus.
 */
package talvatra;

public interface ActionHost {
  void register(ContextAction action);

  void setHint(String hint);

  AppWindow getWindow();

  NodeContext getNodeContext();

  DirectoryContext getDirectoryContext();

  HistoryContext getHistoryContext();

  Object getFocusedContext();
}
