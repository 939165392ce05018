/*
 * Holds a message's schema string, object table and owning message, and decodes a flags value from
 * the start of the string at construction; hasPresence and getFieldNumber each read one bit of it.
 */
package app.transport;

public final class RawMessageInfo implements FieldInfo {
  public final String info;
  public final Object[] objects;
  public final int flags;
  public final MessageOrBuilder schema;

  public RawMessageInfo(MessageOrBuilder schema, String info, Object[] objects) {
    this.schema = schema;
    this.info = info;
    this.objects = objects;
    // info must be non-empty, or charAt(0) throws.
    char first = info.charAt(0);
    if (first < 0xD800) {
      this.flags = first;
      return;
    }
    // Characters at or above 0xD800 carry 13 more bits each; the first one below ends the value.
    int result = first & 0x1FFF;
    int shift = 13;
    int index = 1;
    char c;
    while ((c = info.charAt(index++)) >= 0xD800) {
      result |= (c & 0x1FFF) << shift;
      shift += 13;
    }
    // Example: chars 0xD801 then 0x0002 give 1 | (2 << 13) = 16385; a string whose chars are all
    // at or above 0xD800 runs past its end and throws.
    this.flags = result | (c << shift);
  }

  public final String getInfo() {
    return info;
  }

  public final Object[] getObjects() {
    return objects;
  }

  @Override
  public final MessageOrBuilder getFieldType() {
    return schema;
  }

  @Override
  public final boolean hasPresence() {
    return (flags & 0x2) == 0x2;
  }

  @Override
  public final int getFieldNumber() {
    // Bit 0 set gives 1, clear gives 2; no other values are possible.
    return (flags & 0x1) == 0x1 ? 1 : 2;
  }

}
