/*
 * Empty type that ContextCommand passes to execute and isEnabled; CommandContext extends it.
 */
package talvatra;

public interface CommandTarget {
}
