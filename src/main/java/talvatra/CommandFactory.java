/*
 * Declares no methods; it serves only as a parameter type.
 */
package talvatra;

public interface CommandFactory {
}
