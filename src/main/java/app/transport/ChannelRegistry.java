/*
 * Holds a process-wide singleton with concurrent maps, and offers static helpers that add a
 * Nestable to a given map or remove it, keyed by the numeric id of its type id.
 */
package app.transport;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class ChannelRegistry {
  /**
   * Keeps its keys in sorted order, unlike the two hash maps.
   */
  public final ConcurrentSkipListMap orderedEntries;
  public final ConcurrentHashMap byId;
  public final ConcurrentHashMap byName;
  public static final Logger logger = Logger.getLogger(ChannelRegistry.class.getName());
  public static final ChannelRegistry instance = new ChannelRegistry();

  public ChannelRegistry() {
    new ConcurrentSkipListMap<>();
    this.orderedEntries = new ConcurrentSkipListMap<>();
    this.byId = new ConcurrentHashMap<>();
    this.byName = new ConcurrentHashMap<>();
    new ConcurrentHashMap<>();
  }

  public static void putEntry(AbstractMap abstractMap, Nestable nestable) {
    Long valueOf = Long.valueOf(nestable.getTypeId().id);
    // An entry with the same id is replaced, so each id maps to at most one Nestable.
    Nestable nestable2 = (Nestable) abstractMap.put(valueOf, nestable);
  }

  public static void removeEntry(AbstractMap abstractMap, Nestable nestable) {
    Long valueOf = Long.valueOf(nestable.getTypeId().id);
    // Removal matches only by id, so whichever Nestable is stored under that id is removed, not
    // necessarily this instance.
    Nestable nestable2 = (Nestable) abstractMap.remove(valueOf);
  }
}
