/*
 * Anything that has an item path.
 */
package talvatra;

public interface ItemEntry {
  ItemPath getPath();
}
