// Stand-in for gRPC's InUseStateAggregator as the Driver SDK copies it (not in the tree): the objects that keep a
// channel in use (out of idle); the channel is in use while at least one of them is.
package app.transport;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class InUseAggregator {
  public final Set<Object> inUseObjects = Collections.newSetFromMap(new IdentityHashMap<>());

  public synchronized void updateInUse(Object object, boolean inUse) {
    if (inUse) {
      inUseObjects.add(object);
    } else {
      inUseObjects.remove(object);
    }
  }

}
