/*
 * Walks the bytes of a ConcatByteString leaf by leaf. It keeps one per-leaf iterator as current
 * and replaces it with the next leaf's iterator as soon as the current one runs out.
 */
package app.transport;

import java.util.NoSuchElementException;

public final class ByteIterator extends ByteIteratorBase {
    public ByteIterator2 current;
    public final LeafIterator chunks;

    public ByteIterator(ConcatByteString output) {
        chunks = new LeafIterator(output);
        this.current = chunks.hasNext() ? new ByteIterator2(chunks.nextLeaf()) : null;
    }

    @Override
    public final byte nextByte() {
        ByteIterator2 current = this.current;
        if (current != null) {
            byte b = current.nextByte();
            // Moves on right after the last byte of a leaf, so hasNext needs only a null check;
            // null means no leaf remains.
            if (!this.current.hasNext()) {
                this.current = this.chunks.hasNext() ? new ByteIterator2(chunks.nextLeaf()) : null;
            }
            return b;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }
}
