/*
 * Adapts a segmented Buffer2 to the BufferSourceBase read interface. Each read, skip or write
 * consumes bytes from the front of the wrapped buffer, so remaining() shrinks as data is taken.
 * EOFException from the buffer is rethrown as IndexOutOfBoundsException, so callers see unchecked
 * failures only.
 */
package app.transport;

import checks.NullChecks;
import strings.StringConcat;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class BufferInputStream extends BufferSourceBase {
    public final Buffer2 buffer;

    @Override
    public final void writeByte(int i) {
        try {
            this.buffer.skip(i);
        } catch (EOFException e) {
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }

    @Override
    public final void readBytes(int i, int i2, byte[] bArr) {
        while (i2 > 0) {
            int o = this.buffer.read(i, i2, bArr);
            if (o != -1) {
                i2 -= o;
                i += o;
            } else {
                throw new IndexOutOfBoundsException(StringConcat.concat("EOF trying to read ", i2, " bytes"));
            }
        }
    }

    @Override
    public final void writeTo(OutputStream outputStream, int i) throws IOException {
        long j = i;
        Buffer2 buffer2 = this.buffer;
        buffer2.getClass();
        NullChecks.checkParameter(outputStream, "out");
        // Fails before any output if j exceeds the buffer size, so a partial write cannot leave
        // the buffer half drained on a bad count.
        Checks.checkOffsetAndCount(buffer2.size, 0L, j);
        Segment segment = buffer2.head;
        while (j > 0) {
            NullChecks.checkNotNull(segment);
            // Writes at most what is left in the current segment. With j = 100 and 40 readable
            // bytes in the head, this pass writes 40 and the loop continues into the next segment.
            int min = (int) Math.min(j, segment.limit - segment.pos);
            outputStream.write(segment.data, segment.pos, min);
            segment.pos += min;
            long j2 = min;
            buffer2.size -= j2;
            j -= j2;
            // A fully read segment is unlinked from the head and returned to the pool; the size
            // bookkeeping above has already accounted for its bytes.
            if (segment.pos == segment.limit) {
                Segment next = segment.pop();
                buffer2.head = next;
                SegmentPool.recycle(segment);
                segment = next;
            }
        }
    }

    @Override
    public final void close() {
        try {
            Buffer2 buffer2 = this.buffer;
            // Closing drops every unread byte. A checked exception from skip is rethrown unchecked
            // via sneakyThrow.
            buffer2.skip(buffer2.size);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final BufferSource slice(int i) {
        // Builds the slice as a fresh buffer filled from the first i bytes of this one through
        // Buffer2.write.
        Buffer2 buffer2 = new Buffer2();
        buffer2.write(this.buffer, i);
        return new BufferInputStream(buffer2);
    }

    @Override
    public final void readInto(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    public BufferInputStream(Buffer2 buffer2) {
        this.buffer = buffer2;
    }

    @Override
    public final int readUnsignedByte() {
        try {
            return this.buffer.readByte() & 255;
        } catch (EOFException e) {
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }

    @Override
    public final int remaining() {
        // Narrows the long size to int.
        return (int) this.buffer.size;
    }

    /**
     * Uses generic type erasure to throw any Throwable, checked or not, without declaring it. The
     * return type only lets callers write "throw sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
