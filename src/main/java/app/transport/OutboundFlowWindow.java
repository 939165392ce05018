/*
 * Per-stream outbound flow-control state that sits under a connection-level `FlowController`. The
 * stream window and the controller's default-stream window both limit sending. `writeData` splits
 * data into frames no larger than the writer allows. It debits both windows for each frame, writes
 * it, and reports the sent bytes to the stream's `quota` listener.
 */
package app.transport;

import java.io.IOException;

public final class OutboundFlowWindow {
    public final Buffer2 buffer;
    public boolean endOfStream;
    public final FlowController outbound;
    public int pending;
    public final StreamWriteListener quota;
    public final int streamId;
    public int window;

    public OutboundFlowWindow(FlowController flowController, int streamId, int window, TransportStreamState transportState) {
        this.outbound = flowController;
        this.buffer = new Buffer2();
        this.endOfStream = false;
        this.streamId = streamId;
        this.window = window;
        this.quota = transportState;
    }

    public final int increaseWindow(int padding) {
        // Only positive deltas are checked. With window at `Integer.MAX_VALUE` - 10, adding 20
        // throws, while negative deltas always pass through unchecked.
        if (padding > 0 && Integer.MAX_VALUE - padding < this.window) {
            throw new IllegalArgumentException(strings.StringConcat.concat("Window size overflow for stream: ", this.streamId));
        }
        int newWindow = this.window + padding;
        this.window = newWindow;
        return newWindow;
    }

    public final int availableWindow() {
        // The usable window is the smaller of the stream's own window and the connection window.
        return Math.min(this.window, this.outbound.defaultStream.window);
    }

    public final void writeData(int padding, Buffer2 tmp, boolean isLast) {
        // The do-while writes at least one frame, even when `padding` is 0, so a zero-length
        // end-of-stream frame can still be sent. For 40000 bytes with a 16384 maximum, the frames
        // are 16384, 16384 and 7232.
        do {
            int min = Math.min(padding, this.outbound.writer.maxDataLength());
            FlowController connectionOutboundFlow = this.outbound;
            // Passing the negated size debits the windows, and negatives skip the overflow check
            // in `increaseWindow`.
            connectionOutboundFlow.defaultStream.increaseWindow((-min));
            increaseWindow((-min));

            boolean finalBlob = false;

            try {
                // End-of-stream is set only on the frame that takes everything left in `tmp`, and
                // only when the caller marked the data as last.
                if (tmp.size == min && isLast) {
                    finalBlob = true;
                }

                this.outbound.writer.data(finalBlob, this.streamId, tmp, min);
            } catch (IOException exception) {
                throw new RuntimeException(exception);
            }

            this.quota.onSentBytes(min);
            padding -= min;
        } while (padding > 0);
    }

    public final boolean hasBufferedData() {
        return this.buffer.size > 0;
    }
}
