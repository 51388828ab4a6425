/*
 * Receives a new selection, with a flag saying whether to propagate it.
 */
package talvatra;

import java.util.List;

public interface SelectionHandler {
  void select(List selection, boolean propagate);
}
