/*
 * Sink with two modes chosen by the constructor and recorded in kind. Mode 0 forwards flush, write
 * and close to another sink, passing writes in chunks and touching TimeoutLock around each call.
 * Mode 1 copies bytes from a segmented buffer into an OutputStream and returns emptied segments to
 * a pool. The fields out and delegate change meaning with the mode.
 */
package app.transport;

import checks.NullChecks;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;

public final class OutputStreamSink implements Sink {
    // 0: forwards to another sink under a timeout, 1: writes to an output stream
    public final int kind;
    /**
     * Holds the Timeout in mode 0 and the OutputStream in mode 1.
     */
    public final Object out;
    /**
     * Holds the downstream sink in mode 0 and the Timeout in mode 1.
     */
    public final Object delegate;

    /**
     * Builds the forwarding mode.
     */
    public OutputStreamSink(Timeout timeout, OutputStreamSink sink) {
        this.kind = 0;
        this.out = timeout;
        this.delegate = sink;
    }

    @Override
    public final void flush() throws IOException {
        switch (this.kind) {
            case 0: {
                // Forwards the flush. On both the failure path and in finally the TimeoutLock
                // state is read and its class lock taken briefly, and an IOException is rethrown
                // unchanged.
                Sink sink = (Sink) this.delegate;
                try {
                    sink.flush();
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                } catch (IOException e) {
                    int state = TimeoutLock.state;
                    synchronized (TimeoutLock.class) {}
                    throw e;
                } finally {
                    int state = TimeoutLock.state;
                    synchronized (TimeoutLock.class) {}
                }
                return;
            }
            default:
                ((OutputStream) this.out).flush();
                return;
        }
    }

    @Override
    public final void write(Buffer2 source, long byteCount) throws IOException {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter(source, "source");
                // Validates byteCount against the buffer size, from offset 0, before anything is
                // written.
                Checks.checkOffsetAndCount(source.size, 0L, byteCount);
                while (byteCount > 0L) {
                    Segment segment = source.head;
                    NullChecks.checkNotNull(segment);
                    long toWrite = 0L;
                    while (true) {
                        // collect segments up to 64 KiB for a single write
                        if (toWrite < 65536L) {
                            // Adds whole segments from the head. With 8192-byte segments and
                            // byteCount 100000, eight segments bring toWrite to 65536, which ends
                            // the scan and is passed on; the next pass then covers the remaining
                            // 34464.
                            toWrite += (long) (segment.limit - segment.pos);
                            if (toWrite < byteCount) {
                                segment = segment.next;
                                NullChecks.checkNotNull(segment);
                                continue;
                            }
                            // Caps the chunk at the bytes still requested, so the last chunk can
                            // end partway through a segment.
                            toWrite = byteCount;
                        }
                        // Each pass restarts from source.head, so progress depends on the
                        // downstream write removing the bytes it was given.
                        Sink sink = (Sink) this.delegate;
                        try {
                            try {
                                sink.write(source, toWrite);
                                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            } catch (IOException e) {
                                int state = TimeoutLock.state;
                                synchronized (TimeoutLock.class) {}
                                throw e;
                            }
                        } catch (Throwable th) {
                            int state = TimeoutLock.state;
                            synchronized (TimeoutLock.class) {}
                            throw th;
                        }
                        // After a successful write it lowers the remaining count inside the
                        // TimeoutLock block, then leaves the scan loop to start the next chunk.
                        int state = TimeoutLock.state;
                        synchronized (TimeoutLock.class) {
                            byteCount -= toWrite;
                            break;
                        }
                    }
                }
                return;
            default:
                NullChecks.checkParameter(source, "source");
                Checks.checkOffsetAndCount(source.size, 0L, byteCount);
                while (byteCount > 0L) {
                    // Checks for interruption before each segment, so a long write stops with
                    // InterruptedIOException.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedIOException("interrupted");
                    }
                    Segment segment = source.head;
                    NullChecks.checkNotNull(segment);
                    // Writes at most what is left in the head segment. With 3000 requested and
                    // 1000 readable, 1000 are written now and 2000 on later passes.
                    int min = (int) Math.min(byteCount, (long) (segment.limit - segment.pos));
                    ((OutputStream) this.out).write(segment.data, segment.pos, min);
                    // Consumes the bytes from the buffer itself, moving the segment position and
                    // shrinking both size and the request by the same amount.
                    segment.pos += min;
                    long written = (long) min;
                    source.size -= written;
                    byteCount -= written;
                    // A drained head segment is unlinked and recycled, so the next pass reads the
                    // following segment.
                    if (segment.pos == segment.limit) {
                        source.head = segment.pop();
                        SegmentPool.recycle(segment);
                    }
                }
                return;
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0: {
                // Forwards close with the same TimeoutLock handling as flush on failure and in
                // finally.
                Sink sink = (Sink) this.delegate;
                try {
                    sink.close();
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                } catch (IOException e) {
                    int state = TimeoutLock.state;
                    synchronized (TimeoutLock.class) {}
                    throw e;
                } finally {
                    int state = TimeoutLock.state;
                    synchronized (TimeoutLock.class) {}
                }
                return;
            }
            default:
                ((OutputStream) this.out).close();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.sink(" + ((Sink) this.delegate) + ")";
            default:
                return "sink(" + ((OutputStream) this.out) + ")";
        }
    }

    /**
     * Mode 1 constructor: the stream goes in out and the timeout in delegate.
     */
    public OutputStreamSink(OutputStream outputStream, Timeout timeout) {
        this.kind = 1;
        this.out = outputStream;
        this.delegate = timeout;
    }
}
