/*
 * Decodes integers from an input stream, reading one byte at a time through ZoneUtils.readByte.
 * readFixed64 builds a value from eight bytes, least significant first. readVarint collects
 * seven-bit groups until it reads a byte whose high bit is clear.
 */
package app.transport;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads little-endian fixed64 values and varints from a stream.
 */
public final class CodedStreamReader {
  public InputStream input;

  public CodedStreamReader(InputStream input) {
    this.input = input;
  }

  /**
   * The int argument is not used, so this behaves exactly like the one-argument constructor.
   */
  public CodedStreamReader(InputStream input, int ignored) {
    this.input = input;
  }
  
  public final long readFixed64() throws IOException {
    InputStream in = this.input;
    long b1 = ZoneUtils.readByte(in), b2 = ZoneUtils.readByte(in), 
         b3 = ZoneUtils.readByte(in), b4 = ZoneUtils.readByte(in);
    long b5 = ZoneUtils.readByte(in), b6 = ZoneUtils.readByte(in), 
         b7 = ZoneUtils.readByte(in), b8 = ZoneUtils.readByte(in);
    // Each byte is masked with 0xff before shifting, so a negative byte cannot sign-extend into
    // the upper bits; the bytes 01 02 00 00 00 00 00 00 give 0x0201, which is 513.
    return  (b1 & 0xff) | (b2 & 0xff) << 8 | (b3 & 0xff) << 16 | (b4 & 0xff) << 24
          | (b5 & 0xff) << 32 | (b6 & 0xff) << 40 | (b7 & 0xff) << 48 | (b8 & 0xff) << 56;
  }

  public final long readVarint() throws IOException {
    InputStream in = this.input;
    long x = 0L;
    for(int shift = 0; shift < 64; shift += 7) {
      byte b = ZoneUtils.readByte(in);
      // For the bytes 0xAC 0x02, the first adds 0x2C, and the second adds 2 << 7 = 256 and ends
      // the loop, giving 300; ten bytes that all have the high bit set reach the throw.
      x |= (long) (b & 0x7F) << shift;
      if((b & 0x80) == 0) {
        return x;
      }
    }
    
    throw new IOException("Malformed varint.");
  }
}
