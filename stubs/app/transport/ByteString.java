package app.transport;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for the immutable byte string of the OkHttp/HTTP2 copy in the Driver SDK (Okio's ByteString as the
 * HPACK encoder calls it): the bytes in {@code data}, compared by content.
 */
public final class ByteString {
  public final byte[] data;

  /** The string these bytes were encoded from, when they were made from one (Okio's cached utf8). */
  public String text;

  public ByteString(byte[] data) {
    this.data = data;
  }

  public static ByteString encodeUtf8(String s) {
    return new ByteString(s.getBytes(StandardCharsets.UTF_8));
  }

  public int size() {
    return data.length;
  }

  /** This string with ASCII upper-case letters made lower-case; itself when it has none. */
  public ByteString toLowerCase() {
    for (int i = 0; i < data.length; i++) {
      byte c = data[i];
      if (c >= 'A' && c <= 'Z') {
        byte[] lower = data.clone();
        for (int j = i; j < lower.length; j++) {
          if (lower[j] >= 'A' && lower[j] <= 'Z') {
            lower[j] = (byte) (lower[j] + ('a' - 'A'));
          }
        }
        return new ByteString(lower);
      }
    }
    return this;
  }

  /** Whether the first {@code byteCount} bytes of this string are those of {@code other}. */
  public boolean rangeEquals(ByteString other, int byteCount) {
    if (byteCount > data.length || byteCount > other.data.length) {
      return false;
    }
    for (int i = 0; i < byteCount; i++) {
      if (data[i] != other.data[i]) {
        return false;
      }
    }
    return true;
  }

  /** Appends the first {@code byteCount} bytes of this string to {@code buffer}. */
  public void write(Buffer2 buffer, int byteCount) {
    buffer.write(data, 0, byteCount);
  }

  @Override
  public boolean equals(Object o) {
    return o == this || (o instanceof ByteString && Arrays.equals(((ByteString) o).data, data));
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(data);
  }

  @Override
  public String toString() {
    return new String(data, StandardCharsets.UTF_8);
  }
}
