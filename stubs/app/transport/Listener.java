// Stand-in for gRPC's NameResolver.Listener as the Driver SDK copies it (not in the tree): what a name resolver is
// started with. No member of it is called in the copy.
package app.transport;

public interface Listener {}
