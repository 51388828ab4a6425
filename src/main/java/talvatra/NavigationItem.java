/*
 * Declares no methods; it is the type of the entries a NavigationView lists and selects.
 */
package talvatra;

public interface NavigationItem {
}
