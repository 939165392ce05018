// Stand-in for a Driver SDK internal (not in the tree): writes bytes into an array at given offsets and tells how much
// room is left after the furthest byte written.
package app.transport;

public final class ByteWriter {
  private final byte[] buffer;
  private int position;

  public ByteWriter(byte[] buffer) {
    this.buffer = buffer;
  }

  public void writeRaw(int offset, int length, byte[] value) {
    System.arraycopy(value, 0, buffer, offset, length);
    position = Math.max(position, offset + length);
  }

  public int remaining() {
    return buffer.length - position;
  }
}
