// Stand-in for gRPC's NameResolver.Args as the Driver SDK copies it (not in the tree): what a name resolver is made
// with. No member of it is used in the copy.
package app.transport;

public final class ResolverArgs {}
