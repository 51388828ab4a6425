/*
 * Declares no methods; ButtonBuilder.build takes one to describe a button icon.
 */
package talvatra;

public interface IconSpec {
}
