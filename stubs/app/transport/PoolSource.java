// Stand-in for a gRPC internal that the copied TaskDispatcher implements (the create half of gRPC's
// SharedResourceHolder.Resource): makes the shared resource.
package app.transport;

public interface PoolSource {
  Object get();
}
