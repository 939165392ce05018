// Stand-in for protobuf-lite's CodedInputStream (not in the tree): reads the wire format from a byte array (tags,
// varints, zig-zag and fixed-width numbers, length-delimited strings and bytes), with limits for nested messages.
package app.transport;

import com.google.android.gms.internal.transportation_driver.zzym;
import java.nio.charset.StandardCharsets;

public final class CodedInputStream {
  private final byte[] buffer;
  private int position;
  private int limit;
  private int lastTag;

  private CodedInputStream(byte[] buffer, int length) {
    this.buffer = buffer;
    this.limit = length;
  }

  /** Reads the first length bytes of buffer; the bytes are not copied (immutable tells that they won't change). */
  public static CodedInputStream newInstance(byte[] buffer, int length, boolean immutable) {
    return new CodedInputStream(buffer, length);
  }

  /** The next tag, or 0 at the end of the input (or of the current limit). */
  public int readTag() throws zzym {
    if (position == limit) {
      lastTag = 0;
      return 0;
    }
    lastTag = readUInt32();
    if (lastTag >>> 3 == 0) {
      throw new zzym("Protocol message contained an invalid tag (zero).");
    }
    return lastTag;
  }

  public void checkLastTag(int value) throws zzym {
    if (lastTag != value) {
      throw new zzym("Protocol message end-group tag did not match expected tag.");
    }
  }

  public int getLastTag() {
    return lastTag;
  }

  /** Skips the field that tag starts; false for an end-group tag. */
  public boolean skipField(int tag) throws zzym {
    switch (tag & 7) {
      case 0:
        readUInt64();
        return true;
      case 1:
        skip(8);
        return true;
      case 2:
        skip(readUInt32());
        return true;
      case 3:
        int endTag = (tag & ~7) | 4;
        for (int next = readTag(); next != 0 && skipField(next); next = readTag()) {}
        checkLastTag(endTag);
        return true;
      case 4:
        return false;
      case 5:
        skip(4);
        return true;
      default:
        throw new zzym("Protocol message tag had invalid wire type.");
    }
  }

  /** Reads no further than length bytes from here; returns the limit to restore with popLimit. */
  public int pushLimit(int length) throws zzym {
    int newLimit = position + length;
    if (length < 0 || newLimit > limit) {
      throw truncated();
    }
    int oldLimit = limit;
    limit = newLimit;
    return oldLimit;
  }

  public void popLimit(int oldLimit) {
    limit = oldLimit;
  }

  public double readDouble() throws zzym {
    return Double.longBitsToDouble(readSFixed64());
  }

  public float readFloat() throws zzym {
    return Float.intBitsToFloat(readSFixed32());
  }

  public long readUInt64() throws zzym {
    long value = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      byte b = readByte();
      value |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return value;
      }
    }
    throw new zzym("CodedInputStream encountered a malformed varint.");
  }

  public int readUInt32() throws zzym {
    return (int) readUInt64();
  }

  public boolean readBool() throws zzym {
    return readUInt64() != 0;
  }

  public int readSFixed32() throws zzym {
    int value = 0;
    for (int i = 0; i < 4; i++) {
      value |= (readByte() & 0xFF) << (8 * i);
    }
    return value;
  }

  public long readSFixed64() throws zzym {
    long value = 0;
    for (int i = 0; i < 8; i++) {
      value |= (long) (readByte() & 0xFF) << (8 * i);
    }
    return value;
  }

  public int readSInt32() throws zzym {
    int n = readUInt32();
    return (n >>> 1) ^ -(n & 1);
  }

  public long readSInt64() throws zzym {
    long n = readUInt64();
    return (n >>> 1) ^ -(n & 1);
  }

  public String readStringRequireUtf8() throws zzym {
    byte[] bytes = readRawBytes(readUInt32());
    if (Utf8.PROCESSOR.partialIsValidUtf8(0, bytes, 0, bytes.length) != 0) {
      throw new zzym("Protocol message had invalid UTF-8.");
    }
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public ByteData readBytes() throws zzym {
    return new LiteralByteData(readRawBytes(readUInt32()));
  }

  private byte[] readRawBytes(int size) throws zzym {
    if (size < 0 || size > limit - position) {
      throw truncated();
    }
    byte[] bytes = new byte[size];
    System.arraycopy(buffer, position, bytes, 0, size);
    position += size;
    return bytes;
  }

  private void skip(int size) throws zzym {
    if (size < 0 || size > limit - position) {
      throw truncated();
    }
    position += size;
  }

  private byte readByte() throws zzym {
    if (position == limit) {
      throw truncated();
    }
    return buffer[position++];
  }

  private static zzym truncated() {
    return new zzym("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
  }
}
