/*
 * Holds a data object, a position and a bit count; the constructors set it up as a 256-slot table
 * of child cursors, a bit position, or a wrapped list, and reset clears position and bits.
 */
package app.transport;

import java.util.List;

public final class Cursor2
{
    public Object data;
    public int position;
    public int bitsLeft;
    
    public Cursor2() {
        this.data = new Cursor2[256];
        this.position = 0;
        this.bitsLeft = 0;
    }
    
    public Cursor2(final int position, final int bits) {
        this.data = null;
        this.position = position;
        // Only the low three bits are kept, and a multiple of 8 becomes 8: bits 16 gives 8, bits
        // 11 gives 3.
        final int bitsLeft = bits & 0x7;
        this.bitsLeft = ((bitsLeft == 0) ? 8 : bitsLeft);
    }
    
    public Cursor2(final List data) {
        this.data = data;
    }
    
    public final void reset() {
        this.position = 0;
        this.bitsLeft = 0;
    }
}
