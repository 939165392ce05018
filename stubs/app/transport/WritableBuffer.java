// Stand-in for gRPC's WritableBuffer as the Driver SDK copies it (not in the tree): the bytes of framed messages
// that wait to be handed to the transport.
package app.transport;

import java.io.ByteArrayOutputStream;

public final class WritableBuffer {
  private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

  public void write(byte[] src, int offset, int length) {
    bytes.write(src, offset, length);
  }

  public int readableBytes() {
    return bytes.size();
  }

  public byte[] toByteArray() {
    return bytes.toByteArray();
  }
}
