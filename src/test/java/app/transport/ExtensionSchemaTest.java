/*
 * Defines two extensions of ProtoFlag, a SINT64 with number 7 and a STRING with number 9, sets
 * them on a builder through the lite schema's mutable extensions, serializes and compares the
 * exact bytes. Reading back registers both in a MessageRegistry, walks field numbers with a Reader
 * until it reads 0, and lets the schema find and parse each extension into a copy of the empty
 * extension set.
 */
package app.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Extension values of an extendable message written by the lite extension schema and read back through it. */
public class ExtensionSchemaTest {

  @Test
  public void extensionsRoundTripThroughTheWireFormat() throws Exception {
    ExtensionSchema2 schema = SchemaHolder.liteSchema;
    ExtensionDescriptor count = MessageBase.newExtension(
        ProtoFlag.getDefaultInstance(), 0L, null, null, 7, FieldType.SINT64, Long.class);
    ExtensionDescriptor label = MessageBase.newExtension(
        ProtoFlag.getDefaultInstance(), "", null, null, 9, FieldType.STRING, String.class);
    DefaultRequest builder = new DefaultRequest(0);
    // copyOnWrite comes before the builder's instance is reached through getMutableExtensions.
    builder.copyOnWrite();
    schema.getMutableExtensions(builder.instance).setField(label.descriptor, "n\u00e9");
    // Zig-zag encoding maps -3 to 2 * 3 - 1 = 5, the single byte after the first tag in the
    // expected bytes.
    schema.getMutableExtensions(builder.instance).setField(count.descriptor, -3L);

    byte[] bytes = ((ProtoFlag) builder.build()).toByteArray();

    // field 7 (varint) zig-zag 5, then field 9 (length-delimited) "né" in UTF-8
    assertArrayEquals(new byte[] {0x38, 0x05, 0x4A, 0x03, 'n', (byte) 0xC3, (byte) 0xA9}, bytes);
    MessageRegistry registry = new MessageRegistry();
    registry.add(count);
    registry.add(label);
    Reader reader = new Reader(CodedInputStream.newInstance(bytes, bytes.length, true));
    // Values are parsed into a clone of ExtensionSet.EMPTY rather than into EMPTY itself.
    ExtensionSet read = ExtensionSet.EMPTY.clone();
    // readFieldNumber gives 0 once the input is used up, which ends the loop.
    for (int number = reader.readFieldNumber(); number != 0; number = reader.readFieldNumber()) {
      schema.parseExtension(reader, schema.findExtension(registry, ProtoFlag.getDefaultInstance(), number), registry, read, null);
    }
    assertEquals(-3L, read.getField(count.descriptor));
    assertEquals("n\u00e9", read.getField(label.descriptor));
  }
}
