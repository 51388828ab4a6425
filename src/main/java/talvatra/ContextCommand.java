/*
 * Action bound to one CommandContext: update enables it through isEnabled on that context, and a
 * click runs execute on the same context.
 */
package talvatra;

import java.awt.event.ActionEvent;

public abstract class ContextCommand extends BasicAction {
  private final CommandContext context;

  public ContextCommand(CommandContext context) {
    this.context = context;
  }

  protected abstract void execute(CommandTarget target);

  protected abstract boolean isEnabled(CommandTarget target);

  public void update() {
    setEnabled(isEnabled(context));
  }

  public void actionPerformed(ActionEvent e) {
    execute(context);
  }
}
