/*
 * Background task that drains an `AsyncSink`'s shared buffer into its underlying sink. `mode2` 0
 * writes only complete segments and settles the control-frame count. Any other mode writes
 * everything buffered and then flushes. Each mode copies out of `owner.buffer` while holding
 * `owner.lock`, then does the sink I/O after leaving it.
 */
package app.transport;

public final class ChannelWriteTask extends WriteTask {
    public final int mode2;
    public final AsyncSink owner;

    public ChannelWriteTask(AsyncSink owner, int i) {
        super(owner);
        this.owner = owner;
        this.mode2 = i;
        int i2 = TaskTracing.level;
    }

    @Override
    public final void doWork() {
        try {
            int orig;
            // Mode 0 moves only complete segments, so a partially filled trailing segment stays
            // buffered for later writes.
            switch (mode2) {
                case 0:
                    int i = TaskTracing.level;
                    Buffer2 tmp = new Buffer2();

                    synchronized (owner.lock) {
                        Buffer2 outBuf = owner.buffer;
                        tmp.write(outBuf, outBuf.completeSegmentByteCount());
                        // Clearing the flag inside the lock allows the next write request to
                        // enqueue a new task.
                        owner.writeEnqueued = false;
                        // The control-frame count is snapshotted together with the bytes taken, so
                        // it matches exactly what this write carries.
                        orig = owner.queuedControlFrames;
                    }

                    owner.sink.write(tmp, tmp.size);

                    synchronized (owner.lock) {
                        // Subtracting the snapshot, instead of zeroing the counter, keeps frames
                        // queued during the write counted. If the snapshot is 3 and 2 more arrive
                        // meanwhile, the counter goes from 5 to 2.
                        owner.queuedControlFrames -= orig;
                    }
                    break;
                default:
                    int i2 = TaskTracing.level;
                    Buffer2 tmp2 = new Buffer2();

                    synchronized (owner.lock) {
                        Buffer2 outBuf2 = owner.buffer;
                        // The flush mode takes the whole size, partial segment included, because
                        // everything must reach the sink before `flush()`.
                        tmp2.write(outBuf2, outBuf2.size);
                        owner.flushEnqueued = false;
                    }

                    owner.sink.write(tmp2, tmp2.size);
                    owner.sink.flush();
                    break;
            }
        } catch (Throwable thrown) {
            // The generic helper throws checked sink exceptions unchanged through a method that
            // cannot declare them.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the sink without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
