// Stand-in for a gRPC internal that the copied TaskDispatcher implements (the close half of gRPC's
// SharedResourceHolder.Resource): releases a shared resource that is no longer used.
package app.transport;

public interface ResourceHandle {
  void release(Object resource);
}
