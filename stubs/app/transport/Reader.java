// Stand-in for protobuf-lite's Reader over a CodedInputStream (not in the tree): reads the value of the field whose
// tag was read last, after checking its wire type; nested messages and groups are read through their schema.
package app.transport;

import com.google.android.gms.internal.transportation_driver.zzym;
import java.io.IOException;

public final class Reader {
  public final CodedInputStream input;
  private int tag;

  public Reader(CodedInputStream input) {
    this.input = input;
  }

  /** The next field's number, or 0 at the end of the input, of the message or of the group. */
  public int readFieldNumber() throws IOException {
    tag = input.readTag();
    return (tag & 7) == 4 ? 0 : tag >>> 3;
  }

  public int getTag() {
    return tag;
  }

  public boolean skipField() throws IOException {
    return input.skipField(tag);
  }

  public void requireWireType(int wireType) throws zzym {
    if ((tag & 7) != wireType) {
      throw new zzym("Protocol message tag had invalid wire type.");
    }
  }

  public int readInt32() throws IOException {
    requireWireType(0);
    return input.readUInt32();
  }

  public long readInt64() throws IOException {
    requireWireType(0);
    return input.readUInt64();
  }

  public int readUInt32() throws IOException {
    requireWireType(0);
    return input.readUInt32();
  }

  public long readFixed64() throws IOException {
    requireWireType(1);
    return input.readSFixed64();
  }

  public int readFixed32() throws IOException {
    requireWireType(5);
    return input.readSFixed32();
  }

  public ByteData readBytes() throws IOException {
    requireWireType(2);
    return input.readBytes();
  }

  /** A new message of type read from the length-delimited field, sealed. */
  public Object readMessageValue(Class type, MessageRegistry registry) throws IOException {
    requireWireType(2);
    Schema schema = SchemaRegistry.INSTANCE.getSchema(type);
    Object message = schema.newInstance();
    readMessageInto(message, schema, registry);
    schema.makeImmutable(message);
    return message;
  }

  /** Merges the length-delimited message field into message. */
  public void readMessageInto(Object message, Schema schema, MessageRegistry registry) throws IOException {
    int oldLimit = input.pushLimit(input.readUInt32());
    int outerTag = tag;
    schema.mergeFrom(message, this, registry);
    input.checkLastTag(0);
    input.popLimit(oldLimit);
    tag = outerTag;
  }

  /** Merges the group that the last tag starts into message, up to its end tag. */
  public void readGroupInto(Object message, Schema schema, MessageRegistry registry) throws IOException {
    int outerTag = tag;
    schema.mergeFrom(message, this, registry);
    input.checkLastTag((outerTag & ~7) | 4);
    tag = outerTag;
  }
}
