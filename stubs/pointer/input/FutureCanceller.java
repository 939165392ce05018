// Stand-in for gRPC's RetriableStream.FutureCanceller as the Driver SDK copies it under this package (not in the tree):
// the scheduled next hedge of a call, which a commit or cancel can stop; once cancelled it takes no future.
package pointer.input;

import java.util.concurrent.Future;

public final class FutureCanceller {
  public final Object lock;
  public boolean cancelled;
  public Future<?> future;

  public FutureCanceller(Object lock) {
    this.lock = lock;
  }

  public void setFuture(Future<?> future) {
    synchronized (lock) {
      if (!cancelled) {
        this.future = future;
      }
    }
  }
}
