// Stand-in for gRPC's ServerBuilder under the name the copied DelegatingBuilder gives it (not in the tree, gRPC is
// not served): a builder of a server, to which services are added.
package app.transport;

public abstract class BuilderBase {
  public abstract ServiceHost build();

  public abstract BuilderBase addServices(ServiceEntry... services);
}
