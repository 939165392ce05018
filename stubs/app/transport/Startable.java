// Stand-in for a Driver SDK internal (not in the tree): a component that is started once its holder is first used
// (RefreshScheduler, which schedules the process-kill check).
package app.transport;

public interface Startable {
  void start();
}
