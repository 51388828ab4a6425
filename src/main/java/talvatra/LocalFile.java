/*
 * Gives the local java.io.File of an item.
 */
package talvatra;

import java.io.File;

public interface LocalFile {
  File getFile();
}
