package app.transport;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Keys get registry indices in the order first seen, the sentinel key takes the default key's, and each index is counted. */
public class SynchronizedIndexerTest {

  @Test
  public void eachKeyIsCountedUnderItsRegistryIndex() {
    ByteKey defaultKey = new ByteKey(new byte[] {'d'});
    ByteKey route = new ByteKey(new byte[] {'r'});
    CommandRegistry registry = new CommandRegistry(defaultKey);
    SynchronizedIndexer indexer = new SynchronizedIndexer(registry, "requests");

    indexer.indexOf(route);
    indexer.indexOf(CommandRegistry.SENTINEL_KEY);
    indexer.indexOf(route);

    assertEquals(Integer.valueOf(0), registry.indices.get(route));
    assertEquals(Integer.valueOf(1), registry.indices.get(defaultKey));
    assertEquals("AbstractCounter(requests)[0 -> [0 = 2, ], 1 -> [0 = 1, ], ]", indexer.toString());
  }
}
