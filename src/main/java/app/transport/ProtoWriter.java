/*
 * Maps typed protobuf field writes onto a CodedOutput. Signed sint values are zigzag-mapped,
 * floats and doubles are written as their raw bits in fixed-width form, and groups are framed by
 * start and end tags. The constructor links the output back to this writer.
 */
package app.transport;

import java.io.IOException;

/**
 * Write messages with a schema.
 *
 */
public final class ProtoWriter {
  public final CodedOutput output;

  public ProtoWriter(CodedOutput output) {
    if (output == null) {
      throw new NullPointerException("output");
    }
    this.output = output;
    // writeGroup hands output.wrapper to nested schemas, so a second writer built on the same
    // output would receive their writes.
    output.wrapper = this;
  }

  public void writeFixed32(int fieldNo, int value) throws IOException {
    output.writeFixed32(fieldNo, value);
  }

  public void writeSFixed32(int fieldNo, int value) throws IOException {
    // Signed values reuse writeFixed32 because the same 32-bit pattern is written.
    output.writeFixed32(fieldNo, value);
  }

  public void writeInt32(int fieldNo, int value) throws IOException {
    output.writeInt32(fieldNo, value);
  }

  public void writeSInt32(int fieldNo, int value) throws IOException {
	    // Zigzag keeps small magnitudes small: 0 stays 0, -1 gives -2 ^ -1 = 1, 1 gives 2 ^ 0 = 2,
	    // and -2 gives -4 ^ -1 = 3.
	    output.writeUInt32(fieldNo, (value + value) ^ (value >> 31));
  }

  public void writeUInt32(int fieldNo, int value) throws IOException {
    output.writeUInt32(fieldNo, value);
  }

  public void writeInt64(int fieldNo, long value) throws IOException {
    // A 64-bit two's-complement value has the same bits signed or unsigned, so int64 goes through
    // writeUInt64.
    output.writeUInt64(fieldNo, value);
  }

  public void writeFixed64(int fieldno, long value) throws IOException {
    output.writeFixed64(fieldno, value);
  }

  public void writeSFixed64(int fieldno, long value) throws IOException {
    output.writeFixed64(fieldno, value);
  }

  public void writeSInt64(int fieldno, long value) throws IOException {
	    // The same zigzag mapping with a 63-bit shift, for example -3 gives -6 ^ -1 = 5.
	    output.writeUInt64(fieldno, (value + value) ^ (value >> 63));
  }

  public void writeFloat(int fieldNo, float value) throws IOException {
	    output.writeFixed32(fieldNo, Float.floatToRawIntBits(value));
  }

  public void writeDouble(int fieldNo, double value) throws IOException {
	    output.writeFixed64(fieldNo, Double.doubleToRawLongBits(value));
  }

  public void writeEnum(int fieldNo, int value) throws IOException {
    output.writeInt32(fieldNo, value);
  }

  public void writeBool(int fieldNo, boolean value) throws IOException {
    output.writeBool(fieldNo, value);
  }

  public void writeBytes(int fieldNo, ByteData value) throws IOException {
    output.writeBytes(fieldNo, value);
  }

  public void writeUInt64(int fieldNo, long value) throws IOException {
	    output.writeUInt64(fieldNo, value);
  }

  public void writeMessage(int fieldNo, Schema schema, Object value)
      throws IOException {
    output.writeMessage(fieldNo, (ProtoMessage)value, schema);
  }

  public void writeMessageObject(int fieldNo, Object value) throws IOException {
    // Pre-serialized bytes go out as a raw message-set extension. Any other value must be a
    // ProtoMessage, or the cast throws ClassCastException.
    if (value instanceof ByteData) {
        output.writeRawMessageSetExtension(fieldNo, (ByteData) value);
      } else {
        output.writeMessageSetExtension(fieldNo, (ProtoMessage) value);
      }
  }

  public void writeGroup(int fieldNo, Schema schema, Object value)
      throws IOException {
    final CodedOutput output = this.output;
    ProtoMessage message = (ProtoMessage) value;
    // Wire types 3 and 4 are the protobuf start-group and end-group tags that bracket the group's
    // fields.
    output.writeTag(fieldNo, 3);
    schema.writeTo(message, output.wrapper);
    output.writeTag(fieldNo, 4);
  }
}
