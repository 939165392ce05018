// Stand-in for a gRPC internal that the copied TaskDispatcher implements (gRPC's ServiceProviders.PriorityAccessor):
// reads the priority of a provider.
package app.transport;

public interface Prioritized {
  int priorityOf(Object resource);
}
