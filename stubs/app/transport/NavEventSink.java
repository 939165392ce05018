// Stand-in for a Driver SDK internal (not in the tree): the side of the vehicle reporter's location watchdog
// (NavWatchdog) that takes its refresh requests; FleetEventHandler is it.
package app.transport;

public interface NavEventSink {}
