/*
 * Unchecked exception for a cancelled task; only checkCancelled creates one, and prepare merely
 * sets whether the state accepts cancellation.
 */
package talvatra;

public final class CancelledException extends RuntimeException {
  private CancelledException() {
    super("Cancelled");
  }

  static void prepare(CancelState state, boolean cancellable) {
    state.setCancellable(cancellable);
  }

  static void checkCancelled(CancelState state) {
    if (state.isCancelled()) {
      throw new CancelledException();
    }
  }
}
