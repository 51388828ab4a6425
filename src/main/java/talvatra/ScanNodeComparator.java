/*
 * Orders DirNode objects by the plain String order of their directory text; any other object type
 * throws ClassCastException.
 */
package talvatra;

import java.util.Comparator;

final class ScanNodeComparator implements Comparator {
  public int compare(Object first, Object second) {
    return ((DirNode) first).getDirectory().getText()
        .compareTo(((DirNode) second).getDirectory().getText());
  }
}
