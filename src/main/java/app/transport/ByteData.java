package app.transport;

import java.util.Arrays;

/** An immutable sequence of bytes, as the messages hold them. */
public abstract class ByteData {
  public static final ByteData EMPTY = new LiteralByteData(new byte[0]);

  public abstract byte byteAt(int index);

  public abstract byte internalByteAt(int index);

  public abstract int size();

  public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int count);

  /** How many levels of joined pieces lie below this one: 0 for bytes held in one piece. */
  public abstract int getDepth();

  /** Whether the bytes are held in one piece. */
  public abstract boolean isLeaf();

  public static LiteralByteData copyFrom(int offset, int size, byte[] bytes) {
    checkRange(offset, offset + size, bytes.length);
    return new LiteralByteData(Arrays.copyOfRange(bytes, offset, offset + size));
  }

  /** Checks that start..end lies in 0..size; returns the length. */
  public static int checkRange(int start, int end, int size) {
    int length = end - start;
    if ((start | end | length | (size - end)) < 0) {
      if (start < 0) {
        throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
      }
      if (end < start) {
        throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
      }
      throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
    }
    return length;
  }

  public static void checkIndex(int index, int size) {
    if (((size - (index + 1)) | index) < 0) {
      if (index < 0) {
        throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
      }
      throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
    }
  }

  public final boolean isEmpty() {
    return size() == 0;
  }

  public final byte[] toByteArray() {
    byte[] copy = new byte[size()];
    copyTo(copy, 0, 0, copy.length);
    return copy;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ByteData && Arrays.equals(toByteArray(), ((ByteData) other).toByteArray());
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(toByteArray());
  }

  /** The bytes decoded in charset. */
  public final String toString(java.nio.charset.Charset charset) {
    return new String(toByteArray(), charset);
  }

  /** Whether the bytes are well-formed UTF-8. */
  public final boolean isValidUtf8() {
    byte[] bytes = toByteArray();
    return Utf8.PROCESSOR.partialIsValidUtf8(0, bytes, 0, bytes.length) == 0;
  }
}
