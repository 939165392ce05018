// Stand-in for gRPC's ManagedChannelImpl.RealChannel.PendingCall (a DelayedClientCall) as the Driver SDK copies it
// (not in the tree): a call made while the channel had no service config yet, held in the channel's pending calls.
// Its calls are kept in order until reprocess() makes the real call (in the call's context) and replays them on it;
// then it leaves the pending calls.
package app.transport;

import java.util.ArrayList;
import java.util.List;

public final class DelayedStream extends ResponseListener {
  public final ChannelPicker owner;
  public final Context2 context;
  public final Stream method;
  public final CallOptions callOptions;
  private ResponseListener realCall;
  private List<java.util.function.Consumer<ResponseListener>> pending = new ArrayList<>();

  public DelayedStream(ChannelPicker owner, Context2 context, Stream method, CallOptions callOptions) {
    this.owner = owner;
    this.context = context;
    this.method = method;
    this.callOptions = callOptions;
  }

  /** Makes the real call now that the channel has a config, replays the calls made so far on it. */
  public void reprocess() {
    Context2 previous = context.attach();
    ResponseListener call;
    try {
      call = owner.pickSubchannelWithFallback(method, callOptions);
    } finally {
      context.detach(previous);
    }
    List<java.util.function.Consumer<ResponseListener>> toRun;
    synchronized (this) {
      toRun = pending;
      pending = null;
      realCall = call;
    }
    for (java.util.function.Consumer<ResponseListener> step : toRun) {
      step.accept(call);
    }
    owner.channel.syncContext.execute(new DriverTaskRunnable(this, 5));
  }

  private void delayOrRun(java.util.function.Consumer<ResponseListener> step) {
    ResponseListener call;
    synchronized (this) {
      if (realCall == null) {
        pending.add(step);
        return;
      }
      call = realCall;
    }
    step.accept(call);
  }

  @Override
  public void onHeaders(Publisher listener, ConnectionState headers) {
    delayOrRun(call -> call.onHeaders(listener, headers));
  }

  @Override
  public void onError(String message, Throwable cause) {
    delayOrRun(call -> call.onError(message, cause));
  }

  @Override
  public void onComplete() {
    delayOrRun(ResponseListener::onComplete);
  }

  @Override
  public void onRequest(int count) {
    delayOrRun(call -> call.onRequest(count));
  }

  @Override
  public void onMessage(Object message) {
    delayOrRun(call -> call.onMessage(message));
  }
}
