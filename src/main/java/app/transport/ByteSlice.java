package app.transport;

/** A slice of a byte array: {@code length} bytes from {@code offset}. */
public final class ByteSlice {
  public final byte[] array;
  public final int offset;
  public final int length;

  public ByteSlice(byte[] array, int offset, int length) {
    this.array = array;
    this.offset = offset;
    this.length = length;
  }
}
