/*
 * Writes single fields through a real writer into a byte array and compares the exact bytes, so
 * each test pins one encoding rule for tag and value.
 */
package app.transport;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

/** The wire rules of the message writer: zigzag for signed fields, sign extension for int32, message-set items. */
public class ProtoWriterTest {

  private interface Write {
    void to(ProtoWriter writer) throws IOException;
  }

  /**
   * Each call builds a fresh stream and writer, so the returned array holds only what the lambda
   * wrote.
   */
  private static byte[] written(Write write) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    write.to(new ProtoWriter(new CodedOutput(bytes)));
    return bytes.toByteArray();
  }

  @Test
  public void signedFieldsAreZigzagEncoded() throws IOException {
    // Zigzag maps -1 to 1, 1 to 2 and -2 to 3; tag 0x08 is field 1 with varint wire type, 0x10
    // field 2.
    assertArrayEquals(new byte[] {0x08, 0x01}, written(w -> w.writeSInt32(1, -1)));
    assertArrayEquals(new byte[] {0x08, 0x02}, written(w -> w.writeSInt32(1, 1)));
    assertArrayEquals(new byte[] {0x10, 0x03}, written(w -> w.writeSInt64(2, -2)));
  }

  @Test
  public void negativeInt32IsSignExtendedToTenBytes() throws IOException {
    // Ten 7-bit groups carry the 64-bit two's complement of -1: nine bytes with the continuation
    // bit set, then 0x01.
    byte[] expected = {0x08, -1, -1, -1, -1, -1, -1, -1, -1, -1, 0x01};
    assertArrayEquals(expected, written(w -> w.writeInt32(1, -1)));
    assertArrayEquals(expected, written(w -> w.writeEnum(1, -1)));
  }

  @Test
  public void encodedMessageIsWrittenAsAMessageSetItem() throws IOException {
    byte[] item = written(w -> w.writeMessageObject(5, ByteData.copyFrom(0, 2, new byte[] {0x08, 0x07})));
    // Start group 0x0B (field 1, type 3), type id 0x10 0x05, message 0x1A with length 2, end group
    // 0x0C.
    assertArrayEquals(new byte[] {0x0B, 0x10, 0x05, 0x1A, 0x02, 0x08, 0x07, 0x0C}, item);
  }

  @Test
  public void doubleIsWrittenLittleEndian() throws IOException {
    // 1.0 is 0x3FF0000000000000, written low byte first after tag 0x09 (field 1, fixed64).
    assertArrayEquals(new byte[] {0x09, 0, 0, 0, 0, 0, 0, (byte) 0xF0, 0x3F}, written(w -> w.writeDouble(1, 1.0)));
  }
}
