/*
 * Stores one field of each wire type in an unknown-field set, writes it out and compares both the
 * bytes and the computed size.
 */
package app.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

/** Fields that a message's schema does not know are kept by tag and written back as they came, one wire type each. */
public class UnknownFieldSetTest {

  @Test
  public void keptFieldsAreWrittenBackAndSizedByTheirWireTypes() throws IOException {
    UnknownFieldSet group = UnknownFieldSet.emptySet();
    // Tags are (field << 3) | wire type: varint 0, length-delimited 2, start group 3, fixed32 5.
    group.storeField((1 << 3) | 0, 5L);
    UnknownFieldSet fields = UnknownFieldSet.emptySet();
    fields.storeField((1 << 3) | 0, 300L);
    fields.storeField((2 << 3) | 2, ByteData.copyFrom(0, 2, new byte[] {'h', 'i'}));
    fields.storeField((3 << 3) | 5, 1);
    fields.storeField((4 << 3) | 3, group);

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    fields.writeTo(new ProtoWriter(new CodedOutput(bytes)));

    // 300 is varint 0xAC 0x02; fixed32 1 is 01 00 00 00 little-endian; the group runs from 0x23 to
    // 0x24 with its inner field 1 = 5 between.
    byte[] expected = {0x08, (byte) 0xAC, 0x02, 0x12, 0x02, 'h', 'i', 0x1D, 0x01, 0x00, 0x00, 0x00, 0x23, 0x08, 0x05, 0x24};
    assertArrayEquals(expected, bytes.toByteArray());
    assertEquals(expected.length, fields.getSerializedSize());
  }

  @Test(expected = UnsupportedOperationException.class)
  public void theSharedEmptySetTakesNoField() {
    // EMPTY is shared, so it refuses fields, while emptySet gives a fresh writable set.
    UnknownFieldSet.EMPTY.storeField(8, 1L);
  }
}
