// Stand-in for a Google metrics internal that the copied SynchronizedIndexer names (not in the tree, not served): a
// counter registry whose counters count keys by index; the indices of the keys are kept here, under a read/write
// lock, and the sentinel key stands for the registry's default key.
package app.transport;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CommandRegistry extends CounterRegistry {
  public static final ByteKey SENTINEL_KEY = new ByteKey();

  public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
  public final Map<ByteKey, Integer> indices = new HashMap<>();
  public final ByteKey defaultKey;
  public Integer defaultKeyIndex;

  public CommandRegistry(ByteKey defaultKey) {
    this.defaultKey = defaultKey;
  }
}
