/*
 * Settings page: it supplies its component and may override loadOptions, which does nothing by
 * default.
 */
package talvatra;

import javax.swing.JComponent;

abstract class OptionsPage {
  public abstract JComponent getComponent();

  public void loadOptions(PageOptions options) {
  }
}
