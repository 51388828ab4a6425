/*
 * Exposes the top-level AWT frame, which dialogs use as their owner and for placement.
 */
package talvatra;

import java.awt.Frame;

public interface AppWindow {
  Frame getFrame();
}
