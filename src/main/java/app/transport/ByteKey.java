/*
 * A comparable wrapper that uses ByteArrays.EMPTY in place of a null array. The no-argument
 * constructor therefore gives an empty key, and compareTo and toString never see a null field.
 */
package app.transport;

// Byte-array key ordered by ByteArrays.COMPARATOR.
public final class ByteKey implements Comparable {
  public final byte[] bytes;

  public ByteKey() {
    this(null);
  }

  @Override
  public String toString() {
    return new String(bytes, ByteArrays.CHARSET);
  }

  public ByteKey(byte[] bytes) {
    this.bytes = bytes != null ? bytes : ByteArrays.EMPTY;
  }

  @Override
  public int compareTo(Object arg0) {
	  ByteKey other = (ByteKey) arg0;
	  return ByteArrays.COMPARATOR.compare(bytes, other.bytes);
  }
  
}
