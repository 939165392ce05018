// Stand-in for a Driver SDK internal (not in the tree): the side of the vehicle reporter's location watchdog
// (NavWatchdog) that reports its warnings to the driver app's status listener; FleetEventHandler is it.
package app.transport;

public interface StatusReporter {}
