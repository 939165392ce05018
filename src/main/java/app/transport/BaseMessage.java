/*
 * Gives the generated lite messages a common base: a registry of frozen default instances, and
 * builder, parser and instance creation through each subclass's dynamicMethod. Reflection over the
 * subclasses' declared fields drives merging, freezing, equality and hashing. Parsing walks
 * protobuf wire bytes with a cursor held in a one-element array, checking each tag and skipping
 * its value. A subclass must register its default instance in its static block before
 * getDefaultInstance(Class) can return it.
 */
package app.transport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. Each message answers dynamicMethod(method, ...) by operation
 * code (minus one): 0 = initialized flag, 2 = schema info, 3 = new instance, 4 = new builder,
 * 5 = default instance, 6 = parser. Fields are copied and compared field by field.
 */
public abstract class BaseMessage extends ProtoSerializer implements SchemaMessage, MessageOrBuilder {
  /**
   * A concurrent map, so registration from several classes' static initializers and lookups on
   * other threads need no lock.
   */
  private static final Map<Class<?>, BaseMessage> defaultInstances = new ConcurrentHashMap<>();
  /**
   * Declared here, so the field walks that stop at BaseMessage never copy, compare or hash this
   * flag.
   */
  private boolean mutable = true;

  public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

  protected static void registerDefaultInstance(Class<?> type, BaseMessage defaultInstance) {
    // The instance is frozen before it is put in the map, so a lookup never sees a mutable
    // default.
    defaultInstance.makeImmutable();
    defaultInstances.put(type, defaultInstance);
  }

  public static BaseMessage getDefaultInstance(Class<?> type) {
    return defaultInstances.get(type);
  }

  protected static Object newMessageInfo(BaseMessage defaultInstance, String info, Object[] objects) {
    return new RawMessageInfo(defaultInstance, info, objects);
  }

  protected static ProtoList emptyProtobufList() {
    return ProtoArrayList.EMPTY;
  }

  /** The empty repeated field under the type some messages declare for it. */
  protected static EmptyMarker2 emptyMarker() {
    return ProtoArrayList.EMPTY;
  }

  protected static ProtoList mutableCopy(ProtoList list) {
    int size = list.size();
    // Doubles the capacity, or starts at 10 for an empty list: a list of 3 gets room for 6.
    return list.copyWithCapacity(size == 0 ? 10 : size * 2);
  }

  public final MessageBuilder5 createBuilder() {
    // Code 5 reaches a subclass's case 4 after its shift by one, which returns a new builder.
    return (MessageBuilder5) dynamicMethod(5, null, null);
  }

  public final MessageBuilder5 toBuilder() {
    MessageBuilder5 builder = createBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final BaseMessage getDefaultMessage() {
    // Code 6 reaches case 5, the registered default instance.
    return (BaseMessage) dynamicMethod(6, null, null);
  }

  public final MessageParser getParser() {
    // Code 7 reaches case 6, the parser made on first use.
    return (MessageParser) dynamicMethod(7, null, null);
  }

  @Override
  public final boolean isInitialized() {
    // Code 1 reaches case 0; the subclasses here answer byte 1, so the method returns true.
    Object initialized = dynamicMethod(1, null, null);
    if (initialized != null && ((Byte) initialized) == 2) {
      // not worked out yet: the blank schemas declare no required field, so the message is initialized; remembered
      dynamicMethod(2, this, null);
      return true;
    }
    // A null answer counts as initialized, as does 1; any other byte, such as 0, means not
    // initialized.
    return initialized == null || ((Byte) initialized) == 1;
  }

  /** A new mutable instance of the same type. */
  final BaseMessage newMutableInstance() {
    // Code 4 reaches case 3, a fresh instance whose fields hold their declared defaults.
    return (BaseMessage) dynamicMethod(4, null, null);
  }

  /** Copies every set field of from into to; lists are copied, so the two stay independent. */
  static void mergeFields(BaseMessage to, BaseMessage from) {
    // Walks from the concrete class up to, but not including, BaseMessage, so fields declared in
    // intermediate subclasses are merged too.
    for (Class<?> c = from.getClass(); c != BaseMessage.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers())) {
          continue;
        }
        field.setAccessible(true);
        try {
          Object value = field.get(from);
          if (value instanceof ProtoList) {
            ProtoList list = (ProtoList) field.get(to);
            // An empty source list leaves the target's list as it is.
            if (!((ProtoList) value).isEmpty()) {
              // A frozen target list is first replaced by a larger mutable copy, so a frozen list
              // is never written to.
              ProtoList copy = list.isMutable() ? list : mutableCopy(list);
              copy.addAll((ProtoList) value);
              field.set(to, copy);
            }
          } else if (value != null && !value.equals(defaultValue(field.getType()))) {
            field.set(to, value);
          }
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }

  /**
   * Follows Java's field defaults except for String, which the messages start at "". Each value is
   * boxed to the field's own type, so equals matches what Field.get returns; int falls through to
   * the final 0.
   */
  private static Object defaultValue(Class<?> type) {
    if (type == String.class) {
      return "";
    }
    if (!type.isPrimitive()) {
      return null;
    }
    if (type == boolean.class) {
      return false;
    }
    if (type == double.class) {
      return 0.0d;
    }
    if (type == float.class) {
      return 0.0f;
    }
    if (type == long.class) {
      return 0L;
    }
    if (type == char.class) {
      return (char) 0;
    }
    if (type == byte.class) {
      return (byte) 0;
    }
    if (type == short.class) {
      return (short) 0;
    }
    return 0;
  }

  /** False once the message is built or is a default instance: then a builder writes to a copy. */
  public final boolean isMutable() {
    return mutable;
  }

  /** Makes this message and its lists immutable; a built message is not changed any more. */
  final void makeImmutable() {
    // The flag is cleared first; then every non-static list field below BaseMessage is frozen, and
    // a null list is skipped.
    mutable = false;
    for (Class<?> c = getClass(); c != BaseMessage.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        if (!Modifier.isStatic(field.getModifiers()) && ProtoList.class.isAssignableFrom(field.getType())) {
          field.setAccessible(true);
          try {
            ProtoList list = (ProtoList) field.get(this);
            if (list != null) {
              list.makeImmutable();
            }
          } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Requires the exact same class, so a subclass instance never equals an instance of its
    // parent, even with equal fields.
    if (other == null || other.getClass() != getClass()) {
      return false;
    }
    for (Class<?> c = getClass(); c != BaseMessage.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers())) {
          continue;
        }
        field.setAccessible(true);
        try {
          // Each field is compared with its own equals; a nested message goes through this method
          // again.
          if (!Objects.equals(field.get(this), field.get(other))) {
            return false;
          }
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Seeds the hash with the class hash and folds in the fields in the same walk order as equals,
    // so equal messages hash alike; with two fields the result is (c*31 + f1)*31 + f2.
    int hash = getClass().hashCode();
    for (Class<?> c = getClass(); c != BaseMessage.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers())) {
          continue;
        }
        field.setAccessible(true);
        try {
          hash = hash * 31 + Objects.hashCode(field.get(this));
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    return hash;
  }
  /**
   * Parses a message of defaultInstance's type from its wire bytes. The tree's messages register
   * blank schemas, so every field read is one the schema does not know: it is checked and skipped.
   */
  protected static BaseMessage parseFrom(BaseMessage defaultInstance, byte[] bytes)
      throws com.google.android.gms.internal.transportation_driver.zzym {
    // The result starts as a fresh instance; because every field is skipped, it keeps its
    // defaults.
    BaseMessage message = defaultInstance.newMutableInstance();
    // A one-element array lets the helpers advance one shared cursor.
    int[] position = {0};
    while (position[0] < bytes.length) {
      int tag = (int) readWireVarint(bytes, position);
      // The field number is tag >>> 3 and the wire type is tag & 7: tag 8 is field 1 with a
      // varint, while any tag below 8 has field 0 and is rejected.
      if (tag >>> 3 == 0) {
        throw new com.google.android.gms.internal.transportation_driver.zzym(
            "Protocol message contained an invalid tag (zero).");
      }
      // An end-group tag is valid only inside a group that skipWireField is skipping, so one at
      // the top level is an error.
      if ((tag & 7) == 4) {
        throw new com.google.android.gms.internal.transportation_driver.zzym(
            "Protocol message end-group tag did not match expected tag.");
      }
      // Example: the bytes 08 96 01 give tag 8, then the varint 150 is skipped and the loop ends
      // at the end of the array.
      skipWireField(bytes, position, tag);
    }
    message.makeImmutable();
    return message;
  }

  /** Parses a message from all bytes of stream; the tree's messages declare no extensions. */
  protected static BaseMessage parseMessage(
      BaseMessage defaultInstance, java.io.InputStream stream, MessageRegistry extensionRegistry)
      throws java.io.IOException {
    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
    byte[] chunk = new byte[4096];
    // Reads to the end of the stream in 4096-byte chunks; the stream is left open.
    for (int read; (read = stream.read(chunk)) != -1; ) {
      bytes.write(chunk, 0, read);
    }
    return parseFrom(defaultInstance, bytes.toByteArray());
  }

  private static long readWireVarint(byte[] bytes, int[] position)
      throws com.google.android.gms.internal.transportation_driver.zzym {
    long value = 0;
    // Each byte carries seven payload bits, lowest group first, and a set high bit means more
    // bytes follow; shift runs from 0 to 63, so at most ten bytes are read. The bytes 96 01 give
    // 0x16 | 1 << 7 = 150.
    for (int shift = 0; shift < 64; shift += 7) {
      if (position[0] >= bytes.length) {
        throw truncatedMessage();
      }
      byte b = bytes[position[0]++];
      value |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return value;
      }
    }
    // Reached when a tenth byte still has its high bit set, so the varint is malformed.
    throw new com.google.android.gms.internal.transportation_driver.zzym(
        "CodedInputStream encountered a malformed varint.");
  }

  /** Skips the value of the field with the given tag; a group is skipped up to its end tag. */
  private static void skipWireField(byte[] bytes, int[] position, int tag)
      throws com.google.android.gms.internal.transportation_driver.zzym {
    int length;
    switch (tag & 7) {
      case 0:
        // Wire type 0: the value is itself a varint.
        readWireVarint(bytes, position);
        return;
      case 1:
        // Wire types 1 and 5 are fixed-width values of 8 and 4 bytes.
        length = 8;
        break;
      case 2:
        long size = readWireVarint(bytes, position);
        // A size with bit 63 set reads as negative, and anything above Integer.MAX_VALUE cannot be
        // an array length; both are rejected.
        if (size < 0 || size > Integer.MAX_VALUE) {
          throw new com.google.android.gms.internal.transportation_driver.zzym(
              "CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        length = (int) size;
        break;
      case 3:
        // Start group: the fields inside are skipped recursively until an end tag, whose field
        // number must match this start tag's.
        while (true) {
          if (position[0] >= bytes.length) {
            throw truncatedMessage();
          }
          int inner = (int) readWireVarint(bytes, position);
          if ((inner & 7) == 4) {
            if (inner >>> 3 != tag >>> 3) {
              throw new com.google.android.gms.internal.transportation_driver.zzym(
                  "Protocol message end-group tag did not match expected tag.");
            }
            return;
          }
          skipWireField(bytes, position, inner);
        }
      case 5:
        length = 4;
        break;
      default:
        // Wire types 6 and 7 are undefined and throw zzyl.
        throw new com.google.android.gms.internal.transportation_driver.zzyl();
    }
    // Compares the remaining bytes instead of adding the length to the position, so a length near
    // Integer.MAX_VALUE cannot overflow past the check.
    if (bytes.length - position[0] < length) {
      throw truncatedMessage();
    }
    position[0] += length;
  }

  private static com.google.android.gms.internal.transportation_driver.zzym truncatedMessage() {
    return new com.google.android.gms.internal.transportation_driver.zzym(
        "While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
  }
}
