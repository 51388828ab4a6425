/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package talvatra;

public interface ItemSelection {
}
