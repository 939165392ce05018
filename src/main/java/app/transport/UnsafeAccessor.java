/*
 * Thin wrapper over sun.misc.Unsafe that forwards array layout queries, field offset lookup and
 * raw int, long and object reads and writes. Argument order differs from Unsafe's own methods, so
 * callers must follow this class's signatures.
 */
package app.transport;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public final int arrayBaseOffset(Class clazz) {
        return this.unsafe.arrayBaseOffset(clazz);
    }

    public final int arrayIndexScale(Class clazz) {
        return this.unsafe.arrayIndexScale(clazz);
    }

    /**
     * Here the offset comes first and the target second, the reverse of Unsafe.getInt; the same
     * holds for getLong and getObject.
     */
    public final int getInt(long offset, Object target) {
        return this.unsafe.getInt(target, offset);
    }

    public final long getLong(long offset, Object target) {
        return this.unsafe.getLong(target, offset);
    }

    public final void objectFieldOffset(Field field) {
        this.unsafe.objectFieldOffset(field);
    }

    public final Object getObject(long offset, Object target) {
        return this.unsafe.getObject(target, offset);
    }

    /**
     * The value comes before the offset here, whereas putLong and putObject take the offset first.
     */
    public final void putInt(Object target, int value, long offset) {
        this.unsafe.putInt(target, offset, value);
    }

    public final void putLong(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }

    public final void putObject(Object target, long offset, Object value) {
        this.unsafe.putObject(target, offset, value);
    }

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }
}
