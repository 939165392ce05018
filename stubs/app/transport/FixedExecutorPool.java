// Stand-in for gRPC's FixedObjectPool of an executor under the name the copied DelegatingBuilder gives it (not in
// the tree, gRPC is not served): hands out the one executor it holds.
package app.transport;

import java.util.concurrent.Executor;

public final class FixedExecutorPool {
  public final Executor executor;

  public FixedExecutorPool(Executor executor) {
    this.executor = executor;
  }

  public Executor getObject() {
    return executor;
  }
}
