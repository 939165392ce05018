// Stand-in for a Driver SDK internal (not in the tree): shuts down an executor that an ExecutorProvider made.
package app.transport;

public interface ShutdownHandler {
  void shutdownExecutor(Object executor);
}
