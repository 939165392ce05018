// Stand-in for gRPC's ClientCallImpl as the Driver SDK copies it (not in the tree): a call on the channel. Started,
// it counts itself on the channel's call tracer and opens its stream through the channel's stream provider; a
// provider that opens no stream (none is ready) closes the call UNAVAILABLE. Cancelling cancels the stream.
package app.transport;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ChannelCall extends ResponseListener {
  public final Stream method;
  public final Executor callExecutor;
  public final CallOptions callOptions;
  public final StreamTransport streamProvider;
  /** The deadline timer (null once the channel is shut down). */
  public final ScheduledExecutorService deadlineExecutor;
  public final CallStats callTracker;
  /** The channel's compressor and decompressor settings, set after construction. */
  public Object callSettings;
  private ClientStream stream;

  public ChannelCall(Stream method, Executor callExecutor, CallOptions callOptions, StreamTransport streamProvider,
      ScheduledExecutorService deadlineExecutor, CallStats callTracker) {
    this.method = method;
    this.callExecutor = callExecutor;
    this.callOptions = callOptions;
    this.streamProvider = streamProvider;
    this.deadlineExecutor = deadlineExecutor;
    this.callTracker = callTracker;
  }

  @Override
  public void onHeaders(Publisher listener, ConnectionState headers) {
    if (stream != null) {
      throw new IllegalStateException("Already started");
    }
    callTracker.primarySubject.record();
    try {
      stream = streamProvider.newStream(method, headers, callOptions, new tracing.ComposeLambdas[0]);
    } catch (UnsupportedOperationException e) {
      callExecutor.execute(() -> listener.send(new ConnectionState(),
          Metadata.UNAVAILABLE.withDescription(e.getMessage())));
    }
  }

  @Override
  public void onError(String message, Throwable cause) {
    if (stream != null) {
      stream.cancel(Metadata.CANCELLED.withDescription(message != null ? message : "Call cancelled without message"));
    }
  }

  @Override
  public void onComplete() {}

  @Override
  public void onRequest(int count) {}

  @Override
  public void onMessage(Object message) {}
}
