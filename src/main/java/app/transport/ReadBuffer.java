package app.transport;

/** The source that a {@link FrameWriter} moves bytes from. */
public interface ReadBuffer {
  /** Writes the next length bytes to the stream. */
  void readTo(java.io.OutputStream target, int length) throws java.io.IOException;

  /** Drops the next length bytes. */
  void skip(int length);

  /** Fills the buffer's remaining space with the next bytes. */
  void readInto(java.nio.ByteBuffer target);
}
