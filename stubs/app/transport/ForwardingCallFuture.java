// Stand-in for gRPC's ForwardingManagedChannel as the Driver SDK copies it (not in the tree): a managed channel that
// forwards to its delegate.
package app.transport;

import java.util.concurrent.TimeUnit;

public abstract class ForwardingCallFuture extends CallFuture {
  public final CallFuture delegate;

  protected ForwardingCallFuture(CallFuture delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean awaitTimeout(TimeUnit timeUnit) throws InterruptedException {
    return delegate.awaitTimeout(timeUnit);
  }

  @Override
  public CallFuture cancelAndRetry() {
    return delegate.cancelAndRetry();
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "{delegate=" + delegate + "}";
  }
}
