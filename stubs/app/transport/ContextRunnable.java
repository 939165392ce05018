// Stand-in for one of the Driver SDK's merged task classes (not in the tree): a task on an owner with an argument,
// chosen by kind. Kind 0 is gRPC's AbstractStream request task: the stream state's deframer in use is asked for one
// more message (run under the stream's lock). Kind 15 shuts an internal subchannel down with the given status; kind
// 21 starts the next hedge of a retriable call (the body is DriverTaskRunnable's task 9) on the call's executor. Kind 18 holds a call made before the channel's
// first config among its pending calls (or makes it at once if the config came meanwhile). Kinds 22 and 24 hand the
// winning attempt's headers and messages on to the retriable call's listener; kind 23 drains a retriable call's new
// attempt (a transparent retry).
package app.transport;

public final class ContextRunnable implements Runnable {
  public final int kind;
  public final Object owner;
  public final Object argument;

  public ContextRunnable(int kind, Object owner, Object argument) {
    this.kind = kind;
    this.owner = owner;
    this.argument = argument;
  }

  public ContextRunnable(StreamState state) {
    this(0, state, null);
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        ((StreamState) owner).activeDeframer.request(1);
        return;
      case 15:
        ((InternalSubchannel) owner).shutdown((Metadata) argument);
        return;
      case 21:
        ((RetriableStream) owner).callExecutor.execute(new DriverTaskRunnable(this, 9));
        return;
      case 22:
        ((RetriableStreamListener) owner).stream.pendingCallback.onHeaders((ConnectionState) argument);
        return;
      case 23:
        ((RetriableStreamListener) owner).stream.drain((Substream) argument);
        return;
      case 24:
        ((RetriableStreamListener) owner).stream.pendingCallback.onMessage((CodedStreamReader) argument);
        return;
      case 18: {
        ChannelState channel = ((ChannelPicker) owner).channel;
        if (((ChannelPicker) owner).state.get() == ChannelState.INITIAL_PICKER) {
          if (channel.pendingCalls == null) {
            channel.pendingCalls = new java.util.LinkedHashSet();
            channel.inUseAggregator.updateInUse(channel.pendingCallsToken, true);
          }
          channel.pendingCalls.add(argument);
        } else {
          ((DelayedStream) argument).reprocess();
        }
        return;
      }
      default:
        throw new IllegalStateException("No task of kind " + kind);
    }
  }
}
