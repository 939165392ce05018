/*
 * Pairs an Unsafe handle, kept by the superclass, with a fixed int field offset.
 */
package app.transport;

import sun.misc.Unsafe;

public final class UnsafeSlot extends UnsafeAccessor {
    public final int fieldOffset;

    public UnsafeSlot(Unsafe unsafe, int i) {
        super(unsafe);
        this.fieldOffset = i;
    }
}
