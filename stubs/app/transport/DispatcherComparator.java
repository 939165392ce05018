// Stand-in for a gRPC internal that the copied ZoneUtils.loadProviders names (the comparator of gRPC's
// ServiceProviders.loadAll): orders providers by the priority that the dispatcher reads off them, and providers of
// equal priority by class name.
package app.transport;

import java.util.Comparator;

public final class DispatcherComparator implements Comparator<Object> {
  public final Prioritized dispatcher;

  public DispatcherComparator(Prioritized dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public int compare(Object first, Object second) {
    int difference = dispatcher.priorityOf(first) - dispatcher.priorityOf(second);
    if (difference != 0) {
      return difference;
    }
    return first.getClass().getName().compareTo(second.getClass().getName());
  }
}
