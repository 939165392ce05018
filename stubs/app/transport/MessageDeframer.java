// Stand-in for gRPC's MessageDeframer as the Driver SDK copies it (not in the tree): reads gRPC frames (a flag byte,
// a 4-byte big-endian length, the message) out of the bytes the transport receives, and hands its listener one
// message for each message asked for with request(n), in order.
package app.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class MessageDeframer {
  public StreamState listener;
  private final ByteArrayOutputStream received = new ByteArrayOutputStream();
  private int pendingDeliveries;

  /** Bytes that arrived from the transport. */
  public void deframe(byte[] data) {
    received.write(data, 0, data.length);
    deliver();
  }

  /** Asks for {@code numMessages} more messages. */
  public void request(int numMessages) {
    pendingDeliveries += numMessages;
    deliver();
  }

  private void deliver() {
    byte[] bytes = received.toByteArray();
    int position = 0;
    while (pendingDeliveries > 0 && bytes.length - position >= 5) {
      if ((bytes[position] & 0xFE) != 0) {
        throw new IllegalStateException("gRPC frame header malformed: reserved bits not zero");
      }
      int length = ((bytes[position + 1] & 0xFF) << 24) | ((bytes[position + 2] & 0xFF) << 16)
          | ((bytes[position + 3] & 0xFF) << 8) | (bytes[position + 4] & 0xFF);
      if (bytes.length - position - 5 < length) {
        break;
      }
      byte[] message = Arrays.copyOfRange(bytes, position + 5, position + 5 + length);
      position += 5 + length;
      pendingDeliveries--;
      listener.messageAvailable(new ByteArrayInputStream(message));
    }
    received.reset();
    received.write(bytes, position, bytes.length - position);
  }
}
