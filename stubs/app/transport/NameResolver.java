// Stand-in for gRPC's NameResolver as the Driver SDK copies it (not in the tree): resolves the channel's target again
// when refreshed, handing the addresses to its listener.
package app.transport;

public interface NameResolver {
  void refresh();
}
