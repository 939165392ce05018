// Stand-in for a Driver SDK internal (not in the tree): makes the executor of a component.
package app.transport;

public interface ExecutorProvider {
  Object newExecutor();
}
