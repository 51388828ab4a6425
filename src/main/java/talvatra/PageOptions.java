/*
 * Declares no methods; OptionsPage.loadOptions takes one.
 */
package talvatra;

public interface PageOptions {
}
