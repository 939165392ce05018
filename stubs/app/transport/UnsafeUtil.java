// Stand-in for protobuf-lite's UnsafeUtil: reads and writes a message's field by its offset. The tree's
// runtime is reflective, so an offset is the index of the field in the table objectFieldOffset fills.
package app.transport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class UnsafeUtil {
  private static final List<Field> fields = new ArrayList<>();

  private UnsafeUtil() {
  }

  /** The offset of field, for getObject and putObject. */
  public static synchronized long objectFieldOffset(Field field) {
    int index = fields.indexOf(field);
    if (index < 0) {
      field.setAccessible(true);
      fields.add(field);
      index = fields.size() - 1;
    }
    return index;
  }

  private static synchronized Field field(long offset) {
    return fields.get((int) offset);
  }

  public static Object getObject(Object target, long offset) {
    try {
      return field(offset).get(target);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  public static void putObject(Object target, long offset, Object value) {
    try {
      field(offset).set(target, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
