package app.transport;

/** Bytes held in one array of their own. */
public class LiteralByteData extends ByteData {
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

  public int getOffset() {
    return 0;
  }
}
