// Stand-in for gRPC's GrpcUtil as the Driver SDK copies it (not in the tree): the stream tracers of a new stream, and
// the transport that a pick result gives a call.
package app.transport;

public final class TransportUtil {
  private static final tracing.ComposeLambdas[] NO_TRACERS = new tracing.ComposeLambdas[0];

  private TransportUtil() {}

  /** The tracers of one attempt's stream: one per tracer factory of the call options, which hold none here. */
  public static tracing.ComposeLambdas[] streamTracers(
      CallOptions callOptions, ConnectionState headers, int previousAttempts, boolean isTransparentRetry) {
    return NO_TRACERS;
  }

  /**
   * The transport of a pick: the picked subchannel's ready transport; for an error, a transport whose streams fail with it, when the pick is a
   * drop or the call does not wait for ready; else null (the call waits in the delayed transport).
   */
  public static StreamTransport transportFor(Logger2 result, boolean waitForReady) {
    Session subchannel = result.subchannel;
    if (subchannel != null) {
      StreamTransport transport = ((InternalSubchannel) subchannel.getValue()).obtainActiveTransport();
      if (transport != null) {
        return transport;
      }
    }
    if (!result.status.isOk() && (result.drop || !waitForReady)) {
      return new FailingTransport(result.status);
    }
    return null;
  }

  /** A transport whose every stream has failed with the status. */
  public static final class FailingTransport implements StreamTransport {
    public final Metadata error;

    public FailingTransport(Metadata error) {
      this.error = error;
    }

    @Override
    public OutboundFlowWindow[] getActiveStreams() {
      return new OutboundFlowWindow[0];
    }

    @Override
    public ClientStream newStream(Stream method, ConnectionState headers, CallOptions callOptions,
        tracing.ComposeLambdas[] tracers) {
      return new FailedStream(error);
    }
  }

  /** A stream that failed before it started: starting it closes the listener with the error; cancelling it changes nothing. */
  public static final class FailedStream implements ClientStream {
    public final Metadata error;

    public FailedStream(Metadata error) {
      this.error = error;
    }

    @Override
    public void start(ClientStreamListener listener) {
      listener.onClose(error, ProcessingResult.PROCESSED, new ConnectionState());
    }

    @Override
    public void cancel(Metadata status) {}

    @Override
    public boolean isReady() {
      return false;
    }
  }
}
