/*
 * Keeps fields a parser did not recognise as parallel arrays of wire tags and values, each tag
 * packing fieldNumber << 3 with a 3-bit wire type. storeField appends to a mutable set,
 * getSerializedSize computes and caches the byte count, and writeTo emits the entries in insertion
 * order through a ProtoWriter. equals and hashCode read only the first count entries, so spare
 * array capacity never affects them.
 */
package app.transport;

import com.google.android.gms.internal.transportation_driver.zzyl;
import com.google.android.gms.internal.transportation_driver.zzym;

import java.io.IOException;
import java.util.Arrays;
import java.util.logging.Logger;

public final class UnknownFieldSet {
  /**
   * Shared frozen instance with zero-length arrays; storeField on it throws.
   */
  public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
  public int count;
  public int[] tags;
  public Object[] values;
  /**
   * -1 marks the size as not yet computed.
   */
  public int memoizedSize = -1;
  public boolean mutable;

  public UnknownFieldSet() {
    this(0, new int[8], new Object[8], true);
  }

  public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
    this.count = count;
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  public static UnknownFieldSet emptySet() {
    return new UnknownFieldSet(0, new int[8], new Object[8], true);
  }

  public final int getSerializedSize() {
    int dataSize = memoizedSize;
    if (dataSize != -1) {
      return dataSize;
    }
    dataSize = 0;
    for (int i = 0; i < count; ++i) {
      int tag = tags[i];
      // Tag 26 (0x1A) splits into field 3 and wire type 2.
      int fieldNumber = tag >>> 3;
      int wireType = tag & 7;
      switch (wireType) {
        case 0: // varint
          // A varint costs the value's encoded length plus the tag's length, recomputed from the
          // field number.
          dataSize += CodedOutput.computeUInt64SizeNoTag((Long) values[i])
              + CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3);
          break;
        case 1: // fixed64
          ((Long) values[i]).longValue();
          dataSize += CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 8;
          break;
        case 2: { // length-delimited
          ByteData bytes = (ByteData) values[i];
          Logger logger = CodedOutput.logger;
          int length = bytes.size();
          // Length-delimited cost is the length prefix, the bytes and the tag; e.g. 300 bytes
          // under field 3 gives 2 + 300 + 1 = 303.
          dataSize += CodedOutput.computeUInt32SizeNoTag(length) + length
              + CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3);
          break;
        }
        case 3: // group
          // A group is framed by a start tag and an end tag of equal size, hence the doubling,
          // plus the nested set's own size.
          dataSize +=
              (CodedOutput.computeTagSize(fieldNumber) * 2)
                  + ((UnknownFieldSet) values[i]).getSerializedSize();
          break;
        case 5: // fixed32
          ((Integer) values[i]).intValue();
          dataSize += CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 4;
          break;
        default:
          // Any other wire type (4, 6 or 7) throws IllegalStateException.
          throw new IllegalStateException(zzym.d());
      }
    }
    memoizedSize = dataSize;
    return dataSize;
  }

  public final void printTo(StringBuilder buffer, int indentLevel) {
    for (int i = 0; i < count; ++i) {
      // Each entry prints under its field number as the name, in insertion order; a repeated
      // number prints once per entry.
      int fieldNumber = (tags[i] >>> 3);
      MessagePrinter.printField(buffer, indentLevel, String.valueOf(fieldNumber), values[i]);
    }
  }

  public final void storeField(int tag, Object value) {
    // Frozen sets, such as EMPTY, reject writes.
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
    // Grows first so index count is in bounds.
    ensureCapacity(count + 1);
    tags[count] = tag;
    values[count] = value;
    count++;
  }

  public final void writeTo(ProtoWriter writer) throws IOException {
    if (count == 0) {
      return;
    }
    for (int i = 0; i < count; ++i) {
      int tag = tags[i];
      Object value = values[i];
      int wireType = tag & 7;
      int fieldNumber = tag >>> 3;
      switch (wireType) {
        case 0: // varint
          writer.writeUInt64(fieldNumber, (Long) value);
          break;
        case 1: // fixed64
          writer.writeSFixed64(fieldNumber, (Long) value);
          break;
        case 2: // length-delimited
          writer.writeBytes(fieldNumber, (ByteData) value);
          break;
        case 3: // group, closed by an end-group tag
          // The nested set is written between a start-group tag (type 3) and an end-group tag
          // (type 4), matching the doubled tag size in getSerializedSize.
          writer.output.writeTag(fieldNumber, 3);
          ((UnknownFieldSet) value).writeTo(writer);
          writer.output.writeTag(fieldNumber, 4);
          break;
        case 5: // fixed32
          writer.writeSFixed32(fieldNumber, (Integer) value);
          break;
        // An unknown wire type throws a RuntimeException, after earlier entries have already been
        // written.
        default: {
          int ignored = zzym.A0;
          zzyl cause = new zzyl();
          throw new RuntimeException(cause);
        }
      }
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof UnknownFieldSet)) {
      return false;
    }
    UnknownFieldSet other = (UnknownFieldSet) obj;
    // Different counts differ at once; otherwise tags then values are compared position by
    // position, so the same fields in another order are unequal.
    if (count != other.count) {
      return false;
    }

    int[] tags = this.tags;
    int[] otherTags = other.tags;
    for (int i = 0; i < count; i++) {
      if (tags[i] != otherTags[i]) {
        return false;
      }
    }

    Object[] values = this.values;
    Object[] otherValues = other.values;
    for (int i = 0; i < this.count; i++) {
      // values[i] is dereferenced, so a null value in this set throws NullPointerException.
      if (!values[i].equals(otherValues[i])) {
        return false;
      }
    }
    return true;
  }

  public final void ensureCapacity(int minCapacity) {
    if (minCapacity > tags.length) {
      // New length is 1.5 times count, raised to minCapacity and to at least 8; e.g. count 8 with
      // minCapacity 9 gives 12.
      int newLength = count + (count / 2);
      if (newLength < minCapacity) {
        newLength = minCapacity;
      }
      if (newLength < 8) {
        newLength = 8;
      }
      tags = Arrays.copyOf(tags, newLength);
      values = Arrays.copyOf(values, newLength);
    }
  }

  @Override
  public final int hashCode() {
    // Combines count, the tag sequence and the value sequence with factor 31, matching what equals
    // compares; an empty set hashes to 506991.
    int hashCode = 17;
    int hashCode2 = 17;
    int hashCode3 = 17;
    hashCode = 31 * ((31 * hashCode) + count);
    int[] tags = this.tags;

    for (int i = 0; i < count; i++) {
      hashCode2 = 31 * hashCode2 + tags[i];
    }
    hashCode = hashCode + hashCode2;
    Object[] values = this.values;

    for (int i = 0; i < count; i++) {
      hashCode3 = 31 * hashCode3 + values[i].hashCode();
    }
    hashCode = 31 * hashCode + hashCode3;

    return hashCode;
  }
}
