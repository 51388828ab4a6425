/*
 * Selected nodes seen as a log target.
 */
package talvatra;

public interface NodeSelection extends LogTarget {
}
