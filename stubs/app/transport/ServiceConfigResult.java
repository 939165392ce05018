// Stand-in for gRPC's NameResolver.ConfigOrError as the Driver SDK copies it (not in the tree): a parsed
// load-balancing config.
package app.transport;

public final class ServiceConfigResult {
  public final Object config;

  public ServiceConfigResult(Object config) {
    this.config = config;
  }
}
