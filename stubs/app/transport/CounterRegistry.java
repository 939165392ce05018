// Stand-in for a Google metrics internal that the copied AbstractCounter names (not in the tree, not served): the
// registry of counters by name; a counter's name must not be registered yet when the counter is made.
package app.transport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CounterRegistry {
  public final Map<String, AbstractCounter> counters = new ConcurrentHashMap<>();
}
