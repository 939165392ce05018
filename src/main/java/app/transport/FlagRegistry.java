/*
 * Keeps an insertion-ordered set of transports and, on demand, derives from it a name-keyed
 * immutable index and a label. rebuildIndex must be called after items changes, because index and
 * label are recomputed there from the whole set.
 */
package app.transport;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.logging.Logger;

public final class FlagRegistry {
  public static FlagRegistry instance;
  public static final Logger logger = Logger.getLogger(FlagRegistry.class.getName());
  public final RegistryHelper helper = new RegistryHelper(this);
  public String label = "unknown";
  public final LinkedHashSet<BaseTransport> items = new LinkedHashSet<>();
  public com.google.common.collect.ImmutableMap index = com.google.common.collect.ImmutableMap.of();

  /**
   * Synchronized so concurrent rebuilds do not interleave; an empty set gives an empty index and
   * the label "unknown".
   */
  public final synchronized void rebuildIndex() {
    final Map<String, BaseTransport> newIndex = new HashMap<String, BaseTransport>();
    int maxPriority = Integer.MIN_VALUE;
    String newLabel = "unknown";
    for (final BaseTransport item : this.items) {
      final String name = item.getName();
      final BaseTransport oldValue = newIndex.get(name);
      // Every item reports the same priority, so the first one per name is kept.
      if (oldValue == null) {
        newIndex.put(name, item);
      } else {
        item.priority();
      }
      item.priority();
      // True only on the first pass, because maxPriority is set to 5 below; so the label is the
      // first item's name in insertion order.
      if (maxPriority < 5) {
        item.priority();
        newLabel = item.getName();
      }
      maxPriority = 5;
    }
    // The finished map is published as an immutable copy in a single field assignment.
    this.index = com.google.common.collect.ImmutableMap.copyOf(newIndex);
    this.label = newLabel;
  }
}
