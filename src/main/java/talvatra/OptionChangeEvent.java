/*
 * Event whose source is the RadioOption whose button changed state.
 */
package talvatra;

import java.util.EventObject;

final class OptionChangeEvent extends EventObject {
  OptionChangeEvent(RadioOption source) {
    super(source);
  }
}
