/*
 * Produces a list of items for a given provider context.
 */
package talvatra;

import java.util.List;

public interface ListProvider {
  List provide(ProviderContext context);
}
