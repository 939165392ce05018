// Stand-in for a Driver SDK internal (not in the tree): the side of the vehicle reporter's location watchdog
// (NavWatchdog) that resets free navigation when road-snapped locations go stale; FleetEventHandler is it.
package app.transport;

public interface NavResetter {}
