package app.transport;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Stand-in for gRPC's ReadableBuffer (the Driver SDK copy's name): received bytes that a stream reads, skips, copies
 * out or slices off.
 */
public interface BufferSource {
  /** Skips {@code length} bytes. */
  void writeByte(int length);

  /** Reads {@code length} bytes into {@code dest} at {@code destOffset}. */
  void readBytes(int destOffset, int length, byte[] dest);

  void writeTo(OutputStream dest, int length) throws IOException;

  void close();

  /** A new buffer holding the next {@code length} bytes, which this one no longer has. */
  BufferSource slice(int length);

  void readInto(ByteBuffer dest);

  int readUnsignedByte();

  int remaining();
}
