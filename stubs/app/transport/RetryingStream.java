// Stand-in for the retriable stream that gRPC's ManagedChannelImpl.ChannelStreamProvider makes, as the Driver SDK
// copies it (not in the tree): a call of a channel with retries enabled; each attempt picks its transport anew
// through the channel's TaskResultAdapter and opens its stream in the call's context.
package app.transport;

public final class RetryingStream extends RetriableStream {
  public final TaskResultAdapter provider;
  public final Stream method;
  public final ConnectionState headers;
  public final CallOptions callOptions;
  public final Context2 context;

  public RetryingStream(TaskResultAdapter provider, Stream method, ConnectionState headers, CallOptions callOptions,
      RetrySettings retryPolicy, HedgingPolicy hedgingPolicy, Throttle throttle, Context2 context) {
    super(((ChannelState) provider.value).scheduledExecutor, ((ChannelState) provider.value).callExecutor,
        retryPolicy, hedgingPolicy, throttle);
    this.provider = provider;
    this.method = method;
    this.headers = headers;
    this.callOptions = callOptions;
    this.context = context;
  }

  /** A committed call is no longer one of the channel's uncommitted streams. */
  @Override
  public void postCommit() {
    ((ChannelState) provider.value).uncommittedStreams.remove(this);
  }

  @Override
  protected ClientStream newStream(int previousAttempts, boolean isTransparentRetry) {
    StreamTransport transport = provider.selectBackend(new PickArgs(method, headers, callOptions));
    tracing.ComposeLambdas[] tracers =
        TransportUtil.streamTracers(callOptions, headers, previousAttempts, isTransparentRetry);
    Context2 previous = context.attach();
    try {
      return transport.newStream(method, headers, callOptions, tracers);
    } finally {
      context.detach(previous);
    }
  }
}
