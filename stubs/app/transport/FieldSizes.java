// Stand-in for protobuf-lite's FieldSet.computeElementSize (not in the tree): the number of bytes a field of a type
// takes on the wire, its tag included.
package app.transport;

/**
 * Sizes an ENUM value only as an Integer and a BYTES value only as a ByteData, whereas protobuf's
 * FieldSet also takes an EnumLite (sizing its number) for ENUM and a byte[] for BYTES.
 */
public final class FieldSizes {
  private FieldSizes() {
  }

  public static int elementSize(FieldType type, int number, Object value) {
    int tagSize = CodedOutput.computeTagSize(number);
    switch (type) {
      case DOUBLE:
      case FIXED64:
      case SFIXED64:
        return tagSize + 8;
      case FLOAT:
      case FIXED32:
      case SFIXED32:
        return tagSize + 4;
      case BOOL:
        return tagSize + 1;
      case INT64:
      case UINT64:
        return tagSize + CodedOutput.computeUInt64SizeNoTag((Long) value);
      case SINT64:
        long n64 = (Long) value;
        return tagSize + CodedOutput.computeUInt64SizeNoTag((n64 << 1) ^ (n64 >> 63));
      case INT32:
      case ENUM:
        int n = (Integer) value;
        return tagSize + (n >= 0 ? CodedOutput.computeUInt32SizeNoTag(n) : 10);
      case UINT32:
        return tagSize + CodedOutput.computeUInt32SizeNoTag((Integer) value);
      case SINT32:
        int n32 = (Integer) value;
        return tagSize + CodedOutput.computeUInt32SizeNoTag((n32 << 1) ^ (n32 >> 31));
      case STRING:
        return tagSize + lengthDelimited(((String) value).getBytes(Internal.UTF_8).length);
      case BYTES:
        return tagSize + lengthDelimited(((ByteData) value).size());
      case MESSAGE:
        return tagSize + lengthDelimited(((ProtoMessage) value).getSerializedSize());
      case GROUP:
        return tagSize * 2 + ((ProtoMessage) value).getSerializedSize();
      default:
        throw new IllegalArgumentException(String.valueOf(type));
    }
  }

  private static int lengthDelimited(int length) {
    return CodedOutput.computeUInt32SizeNoTag(length) + length;
  }
}
