/*
 * Declares no methods; it serves only as a type.
 */
package talvatra;

public interface ProviderContext {
}
