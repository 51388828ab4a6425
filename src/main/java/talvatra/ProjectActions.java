/*
 * Combines the command context and the command registry in one type.
 */
package talvatra;

public interface ProjectActions extends CommandContext, CommandRegistry {
}
