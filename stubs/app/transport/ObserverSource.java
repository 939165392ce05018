// Stand-in for a Driver SDK internal (not in the tree): a monitor of file reads, which gives the observer of one
// stream (a ManagedResource told of each read and of the close), or null to watch nothing.
package app.transport;

public interface ObserverSource {
  ManagedResource observer();
}
