// Stand-in for gRPC's ServerServiceDefinition under the name the copied DelegatingBuilder gives it (not in the tree,
// gRPC is not served): a service that a server offers, by name.
package app.transport;

public final class ServiceEntry {
  public final String serviceName;

  public ServiceEntry(String serviceName) {
    this.serviceName = serviceName;
  }
}
