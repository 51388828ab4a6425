/*
 * Supplies lists of items by key, and the current item selection.
 */
package talvatra;

import java.util.List;

public interface DataSource {
  List getItems(String key);
  ItemSelection getSelection();
}
