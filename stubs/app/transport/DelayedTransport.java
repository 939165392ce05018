// Stand-in for gRPC's DelayedClientTransport as the Driver SDK copies it (not in the tree): the transport that holds
// a channel's streams while no subchannel is picked; each new picker is kept (null: none, the channel went idle).
package app.transport;

import java.util.ArrayList;
import java.util.List;

public final class DelayedTransport implements StreamTransport {
  private final Object lock = new Object();
  public Object lastPicker;
  public long lastPickerVersion;
  /** The streams waiting for a transport, in the order they came. */
  public final List<PendingStream> pendingStreams = new ArrayList<>();

  public void reprocess(Object picker) {
    synchronized (lock) {
      lastPicker = picker;
      lastPickerVersion++;
    }
  }

  @Override
  public OutboundFlowWindow[] getActiveStreams() {
    return new OutboundFlowWindow[0];
  }

  /** The stream waits here until a transport is picked for it. */
  @Override
  public ClientStream newStream(Stream method, ConnectionState headers, CallOptions callOptions,
      tracing.ComposeLambdas[] tracers) {
    PendingStream stream = new PendingStream(new PickArgs(method, headers, callOptions));
    synchronized (lock) {
      if (shutdownStatus != null) {
        return new TransportUtil.FailedStream(shutdownStatus);
      }
      pendingStreams.add(stream);
    }
    return stream;
  }

  /** The status the transport was shut down with (null: not shut down); new streams then fail with it at once. */
  private Metadata shutdownStatus;

  /** Shuts the transport down: the waiting streams stay until they are processed, new ones fail. */
  public void shutdown(Metadata status) {
    synchronized (lock) {
      if (shutdownStatus == null) {
        shutdownStatus = status;
      }
    }
  }

  /** A stream waiting for its transport; cancelling it takes it out of the waiting streams. */
  public final class PendingStream implements ClientStream {
    public final PickArgs args;

    PendingStream(PickArgs args) {
      this.args = args;
    }

    @Override
    public void cancel(Metadata status) {
      synchronized (lock) {
        pendingStreams.remove(this);
      }
    }
  }
}
