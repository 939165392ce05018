// Stand-in for gRPC's AbstractStream.TransportState as the Driver SDK copies it (not in the tree): the stream state
// that owns the deframer (and the one in use, once linked) and keeps the messages it reads until the stream's
// listener takes them.
package app.transport;

import java.io.InputStream;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class StreamState {
  public MessageDeframer deframer = new MessageDeframer();
  public MessageDeframer activeDeframer;
  public final ConcurrentLinkedQueue<InputStream> messages = new ConcurrentLinkedQueue<>();

  /** One message the deframer read. */
  public void messageAvailable(InputStream message) {
    messages.add(message);
  }
}
