// Stand-in for gRPC's UncommittedRetriableStreamsRegistry as the Driver SDK copies it (not in the tree): the retriable
// streams of a channel not yet committed to one attempt; a channel shutdown closes them with its status.
package app.transport;

import java.util.ArrayList;
import java.util.List;

public final class UncommittedStreams {
  private final List<RetriableStream> streams = new ArrayList<>();
  private Metadata shutdownStatus;

  /** Registers a stream; after shutdown it is cancelled at once with the shutdown status. */
  public void add(RetriableStream stream) {
    Metadata status;
    synchronized (this) {
      status = shutdownStatus;
      if (status == null) {
        streams.add(stream);
        return;
      }
    }
    stream.cancel(status);
  }

  public synchronized void remove(RetriableStream stream) {
    streams.remove(stream);
  }

  public void shutdownWith(Metadata status) {
    List<RetriableStream> toCancel;
    synchronized (this) {
      if (shutdownStatus != null) {
        return;
      }
      shutdownStatus = status;
      toCancel = new ArrayList<>(streams);
      streams.clear();
    }
    for (RetriableStream stream : toCancel) {
      stream.cancel(status);
    }
  }
}
