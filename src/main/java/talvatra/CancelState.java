/*
 * Cancellation flag of a running task, plus a switch that sets whether the task may be cancelled.
 */
package talvatra;

public interface CancelState {
  boolean isCancelled();

  void setCancellable(boolean cancellable);
}
