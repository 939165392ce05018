// Stand-in for gRPC's Server under the name the copied DelegatingBuilder gives it (not in the tree, gRPC is not
// served): the services a server was built with and the executor it would run their calls on. The app runs no
// gRPC server, so it serves nothing.
package app.transport;

import java.util.List;
import java.util.concurrent.Executor;

public final class ServiceHost {
  public final List<ServiceEntry> services;
  public final Executor executor;

  public ServiceHost(List<ServiceEntry> services, Executor executor) {
    this.services = services;
    this.executor = executor;
  }
}
