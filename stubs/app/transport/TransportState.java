// Stand-in for gRPC's MessageFramer as the Driver SDK copies it (not in the tree): frames each message the gRPC way
// (a compressed-flag byte, the 4-byte big-endian length, the bytes, compressed by the compressor when one other than
// "identity" is set) into the buffer, which flush hands to the sink with the number of messages it holds.
package app.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class TransportState {
  /** Where framed messages go (gRPC's MessageFramer.Sink). */
  public interface Sink {
    void deliverFrame(WritableBuffer frame, boolean endOfStream, boolean flush, int numMessages);
  }

  public final Sink sink;
  public Compressor compressor;
  public boolean closed;
  public WritableBuffer buffer;
  public int messageCount;

  public TransportState(Sink sink) {
    this.sink = sink;
  }

  /** Frames one message into the buffer. */
  public void writePayload(InputStream message) {
    try {
      ByteArrayOutputStream payload = new ByteArrayOutputStream();
      boolean compressed = compressor != null && !"identity".equals(compressor.getMessageEncoding());
      OutputStream out = compressed ? compressor.compress(payload) : payload;
      byte[] chunk = new byte[4096];
      for (int n; (n = message.read(chunk)) != -1; ) {
        out.write(chunk, 0, n);
      }
      out.close();
      byte[] bytes = payload.toByteArray();
      if (buffer == null) {
        buffer = new WritableBuffer();
      }
      int length = bytes.length;
      byte[] header = {
          (byte) (compressed ? 1 : 0), (byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8),
          (byte) length};
      buffer.write(header, 0, header.length);
      buffer.write(bytes, 0, length);
      messageCount++;
    } catch (IOException e) {
      throw new UncheckedIOException("Failed to frame message", e);
    }
  }
}
