// Stand-in for gRPC's MessageFramer output stream as the Driver SDK copies it (not in the tree): what a message is
// written to, before a codec wraps it: the bytes go into a buffer of the framer.
package app.transport;

import java.io.OutputStream;

public class SinkOutputStream extends OutputStream {
  public final WritableBuffer buffer;

  public SinkOutputStream(WritableBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public void write(int b) {
    buffer.write(new byte[] {(byte) b}, 0, 1);
  }

  @Override
  public void write(byte[] b, int off, int len) {
    buffer.write(b, off, len);
  }
}
