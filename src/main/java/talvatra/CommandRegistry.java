/*
 * Collects ContextCommand objects through register.
 */
package talvatra;

public interface CommandRegistry {
  void register(ContextCommand command);
}
