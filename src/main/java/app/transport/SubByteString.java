/*
 * A view of length bytes starting at offset inside a byte array, with each index shifted by offset
 * before it reaches the array.
 */
package app.transport;

public final class SubByteString extends LiteralByteData {
    public final int length;
    public final int offset;

    public SubByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        // Bounds are checked once here: the span from offset to offset + length must fit inside
        // bytes, or construction fails.
        ByteData.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        // Example: with offset 4 and length 3, byteAt(2) passes the check and reads bytes[6],
        // while byteAt(3) fails the check.
        ByteData.checkIndex(index, this.length);
        return this.bytes[this.offset + index];
    }

    @Override
    public final byte internalByteAt(int index) {
        // Unlike byteAt, this does no index check, so callers must keep the index below length
        // themselves.
        return this.bytes[this.offset + index];
    }

    @Override
    public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int count) {
        System.arraycopy(this.bytes, this.offset + sourceOffset, target, targetOffset, count);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
