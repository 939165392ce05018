package app.transport;

/** Bytes held in one array of their own. */
public class LiteralByteData extends AbstractNode {
  public final byte[] bytes;

  public LiteralByteData(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public byte byteAt(int index) {
    return bytes[index];
  }

  @Override
  public byte internalByteAt(int index) {
    return bytes[index];
  }

  @Override
  public int size() {
    return bytes.length;
  }

  @Override
  public void copyTo(byte[] target, int sourceOffset, int targetOffset, int count) {
    System.arraycopy(bytes, sourceOffset, target, targetOffset, count);
  }

  /** Whether this one's first {@code length} bytes equal the other's bytes from {@code offset}. */
  @Override
  public boolean matchesSibling(ByteData other, int offset, int length) {
    if (length > other.size() - offset || offset < 0) {
      return false;
    }
    for (int i = 0; i < length; i++) {
      if (bytes[i] != other.byteAt(offset + i)) {
        return false;
      }
    }
    return true;
  }

  public int getOffset() {
    return 0;
  }
}
