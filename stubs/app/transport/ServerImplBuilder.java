// Stand-in for gRPC's ServerImplBuilder, which the copied DelegatingBuilder casts its delegate to (under the name of
// the tree's ConfigRequest builder, DefaultBuilder; not in the tree, gRPC is not served): keeps the services added and
// the executor pool, by default one of a shared executor, and builds a ServiceHost of them.
package app.transport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ServerImplBuilder extends BuilderBase {
  public static final FixedExecutorPool DEFAULT_EXECUTOR_POOL = new FixedExecutorPool(new Executor() {
    private Executor shared;

    @Override
    public synchronized void execute(Runnable command) {
      if (shared == null) {
        shared = Executors.newCachedThreadPool();
      }
      shared.execute(command);
    }
  });

  public final List<ServiceEntry> services = new ArrayList<>();
  public FixedExecutorPool executorPool = DEFAULT_EXECUTOR_POOL;

  @Override
  public ServiceHost build() {
    return new ServiceHost(new ArrayList<>(services), executorPool.getObject());
  }

  @Override
  public BuilderBase addServices(ServiceEntry... entries) {
    services.addAll(Arrays.asList(entries));
    return this;
  }
}
