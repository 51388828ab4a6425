/*
 * Swing action that works on whichever context the host has in focus. update sets the enabled
 * state from all three contexts, and actionPerformed hands the focused one to the matching perform
 * method together with the host.
 */
package talvatra;

import java.awt.event.ActionEvent;

public abstract class ContextAction extends BasicAction {
  private final ActionHost host;

  public ContextAction(ActionHost container) {
    this.host = container;
  }

  protected abstract boolean isEnabledFor(NodeContext nodeContext,
                                          DirectoryContext directoryContext,
                                          HistoryContext historyContext);

  protected abstract void performForNodes(ActionHost container, NodeContext context);

  protected abstract void performForDirectory(ActionHost container, DirectoryContext context);

  protected abstract void performForHistory(ActionHost container, HistoryContext context);

  public void update() {
    setEnabled(isEnabledFor(host.getNodeContext(), host.getDirectoryContext(),
                            host.getHistoryContext()));
  }

  public void actionPerformed(ActionEvent e) {
    // Checked in the order node, directory, history: a context implementing several of these types
    // goes to the first match, and any other object, null included, does nothing.
    Object focused = host.getFocusedContext();
    if (focused instanceof NodeContext) {
      performForNodes(host, (NodeContext) focused);
    } else if (focused instanceof DirectoryContext) {
      performForDirectory(host, (DirectoryContext) focused);
    } else if (focused instanceof HistoryContext) {
      performForHistory(host, (HistoryContext) focused);
    }
  }
}
