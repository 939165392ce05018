package app.transport;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protocol-buffer wire format to a stream: tags, varints, little-endian fixed values, length-delimited bytes
 * and messages, message-set items. {@code wrapper} is the {@link ProtoWriter} that writes through this output.
 */
public final class CodedOutput {
  public static final int WIRETYPE_VARINT = 0;
  public static final int WIRETYPE_FIXED64 = 1;
  public static final int WIRETYPE_LENGTH_DELIMITED = 2;
  public static final int WIRETYPE_START_GROUP = 3;
  public static final int WIRETYPE_END_GROUP = 4;
  public static final int WIRETYPE_FIXED32 = 5;

  private final OutputStream out;
  public ProtoWriter wrapper;

  public CodedOutput(OutputStream out) {
    this.out = out;
  }

  public void writeTag(int fieldNumber, int wireType) throws IOException {
    writeUInt32NoTag((fieldNumber << 3) | wireType);
  }

  public void writeUInt32NoTag(int value) throws IOException {
    while ((value & ~0x7F) != 0) {
      out.write((value & 0x7F) | 0x80);
      value >>>= 7;
    }
    out.write(value);
  }

  public void writeUInt64NoTag(long value) throws IOException {
    while ((value & ~0x7FL) != 0) {
      out.write(((int) value & 0x7F) | 0x80);
      value >>>= 7;
    }
    out.write((int) value);
  }

  public void writeUInt32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WIRETYPE_VARINT);
    writeUInt32NoTag(value);
  }

  /** A negative value is sign-extended to ten bytes, as an int64 would be. */
  public void writeInt32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WIRETYPE_VARINT);
    if (value >= 0) {
      writeUInt32NoTag(value);
    } else {
      writeUInt64NoTag(value);
    }
  }

  public void writeUInt64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, WIRETYPE_VARINT);
    writeUInt64NoTag(value);
  }

  public void writeFixed32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WIRETYPE_FIXED32);
    for (int i = 0; i < 4; i++) {
      out.write(value >>> (8 * i));
    }
  }

  public void writeFixed64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, WIRETYPE_FIXED64);
    for (int i = 0; i < 8; i++) {
      out.write((int) (value >>> (8 * i)));
    }
  }

  public void writeBool(int fieldNumber, boolean value) throws IOException {
    writeTag(fieldNumber, WIRETYPE_VARINT);
    out.write(value ? 1 : 0);
  }

  public void writeString(int fieldNumber, String value) throws IOException {
    writeBytes(fieldNumber, new LiteralByteData(value.getBytes(Internal.UTF_8)));
  }

  public void writeBytes(int fieldNumber, ByteData value) throws IOException {
    writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
    writeBytesNoTag(value);
  }

  private void writeBytesNoTag(ByteData value) throws IOException {
    writeUInt32NoTag(value.size());
    out.write(value.toByteArray());
  }

  /** The message's length as its schema counts it, then the message as its schema writes it. */
  public void writeMessage(int fieldNumber, ProtoMessage value, Schema schema) throws IOException {
    writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
    writeUInt32NoTag(schema.getSerializedSize(value));
    schema.writeTo(value, wrapper);
  }

  private void writeMessageNoTag(ProtoMessage value) throws IOException {
    writeUInt32NoTag(value.getSerializedSize());
    value.writeTo(this);
  }

  /** A message-set item: a group (field 1) holding the type id (field 2) and the message (field 3). */
  public void writeMessageSetExtension(int fieldNumber, ProtoMessage value) throws IOException {
    writeTag(1, WIRETYPE_START_GROUP);
    writeUInt32(2, fieldNumber);
    writeTag(3, WIRETYPE_LENGTH_DELIMITED);
    writeMessageNoTag(value);
    writeTag(1, WIRETYPE_END_GROUP);
  }

  /** A message-set item whose message is already encoded. */
  public void writeRawMessageSetExtension(int fieldNumber, ByteData value) throws IOException {
    writeTag(1, WIRETYPE_START_GROUP);
    writeUInt32(2, fieldNumber);
    writeBytes(3, value);
    writeTag(1, WIRETYPE_END_GROUP);
  }

  public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(CodedOutput.class.getName());

  /** The number of bytes a varint of the value takes. */
  public static int computeUInt32SizeNoTag(int value) {
    int size = 1;
    while ((value & ~0x7F) != 0) {
      value >>>= 7;
      size++;
    }
    return size;
  }

  public static int computeUInt64SizeNoTag(long value) {
    int size = 1;
    while ((value & ~0x7FL) != 0) {
      value >>>= 7;
      size++;
    }
    return size;
  }

  public static int computeTagSize(int fieldNumber) {
    return computeUInt32SizeNoTag(fieldNumber << 3);
  }
}
