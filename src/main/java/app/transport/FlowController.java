/*
 * Outbound flow control for a multiplexed stream transport: each stream's data is written up to
 * its available window and the rest is buffered on the stream. A window update for one stream
 * drains that stream's buffer. An update for the connection (a null stream) grows the window held
 * by defaultStream and then shares it among the active streams. Writes go through writer, which is
 * flushed once per batch; an IOException is rethrown unchecked.
 */
package app.transport;

import com.google.common.base.Preconditions;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import strings.StringConcat;

public final class FlowController
{
    public final FrameSink writer;
    public final StreamTransport transport;
    public final OutboundFlowWindow defaultStream;
    /**
     * Per-stream initial window; setInitialWindowSize shifts every active stream by the difference
     * from this value.
     */
    public int window;
    
    public FlowController(final StreamTransport transport, final BufferedFrameSink writer) {
        Preconditions.checkNotNull(transport, "transport");
        this.transport = transport;
        this.writer = writer;
        this.window = 65535;
        // defaultStream carries the connection-wide window, which starts at 65535 like the
        // per-stream setting.
        this.defaultStream = new OutboundFlowWindow(this, 0, 65535, null);
    }
    
    /**
     * A null stream means the connection window, so it is grown and redistributed; otherwise the
     * stream's window grows and its buffer is written in chunks bounded by the window available
     * right after the update.
     */
    public final void applyWindowUpdate(final OutboundFlowWindow stream, final int delta) {
        if (stream == null) {
            this.defaultStream.increaseWindow(delta);
            this.distributeWindow();
        }
        else {
            stream.increaseWindow(delta);
            final int availableWindow = stream.availableWindow();
            int chunk = Math.min(availableWindow, stream.availableWindow());
            int bytesWritten = 0;
            int writeCount = 0;
            while (stream.hasBufferedData() && chunk > 0) {
                final Buffer2 buffer = stream.buffer;
                // If the whole buffer fits, it is written with the stream's saved end-of-stream
                // flag; a partial chunk never marks end of stream.
                if (chunk >= buffer.size) {
                    final int size = (int)buffer.size;
                    bytesWritten += size;
                    stream.writeData(size, buffer, stream.endOfStream);
                }
                else {
                    bytesWritten += chunk;
                    stream.writeData(chunk, buffer, false);
                }
                ++writeCount;
                // The next chunk is bounded by what is left of the starting budget and by the
                // current window: a budget of 100 after 60 written leaves at most 40.
                chunk = Math.min(availableWindow - bytesWritten, stream.availableWindow());
            }
            // Flushes only when at least one write happened.
            if (writeCount > 0) {
                try {
                    this.writer.flush();
                }
                catch (IOException ex) {
                    throw new RuntimeException(ex);
                }
            }
        }
    }
    
    /**
     * Writes source at once when nothing is queued and the window covers it; otherwise it buffers,
     * remembering endStream until the buffer drains, and flushes only when flushNow is set.
     */
    public final void sendData(final boolean endStream, final OutboundFlowWindow stream, final Buffer2 source, final boolean flushNow) {
        Preconditions.checkNotNull(source, "source");
        final int availableWindow = stream.availableWindow();
        final boolean hasBufferedData = stream.hasBufferedData();
        final int size = (int)source.size;
        if (hasBufferedData || availableWindow < size) {
            // Queued data must go out first, so a partial write happens only with an empty buffer:
            // with window 10, size 25 and nothing queued, 10 bytes are written and source's
            // remaining bytes are buffered.
            if (!hasBufferedData && availableWindow > 0) {
                stream.writeData(availableWindow, source, false);
            }
            stream.buffer.write(source, (int)source.size);
            // OR keeps an earlier end-of-stream request from being cleared by a later false.
            stream.endOfStream |= endStream;
        }
        else {
            stream.writeData(size, source, endStream);
        }
        if (flushNow) {
            try {
                this.writer.flush();
            }
            catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        }
    }
    
    /**
     * Allots the connection window to active streams in random order, then writes each stream's
     * allotment from its buffer and flushes once.
     */
    public final void distributeWindow() {
        final OutboundFlowWindow[] streams = this.transport.getActiveStreams();
        // Arrays.asList writes through to the array, so the shuffle reorders streams and varies
        // which ones get rounded-up shares first.
        Collections.shuffle(Arrays.asList(streams));
        int remaining = this.defaultStream.window;
        int length = streams.length;
        // Hands out the connection window in even shares until it or the streams wanting more run out.
        while (length > 0 && remaining > 0) {
            // Shares round up: 10 bytes over 3 hungry streams gives 4, 4, then the last 2.
            final int share = (int)Math.ceil(remaining / (float)length);
            int kept = 0;
            for (int i = 0; i < length && remaining > 0; ++i) {
                final OutboundFlowWindow stream = streams[i];
                // A stream's demand is its buffered bytes capped by its own window, less what it
                // already got this round, and is never more than remaining.
                final int min = Math.min(share, Math.min(Math.max(0, Math.min(stream.window, (int)stream.buffer.size)) - stream.pending, remaining));
                if (min > 0) {
                    stream.pending += min;
                    remaining -= min;
                }
                if (Math.max(0, Math.min(stream.window, (int)stream.buffer.size)) - stream.pending > 0) {
                    streams[kept++] = stream;
                }
            }
            length = kept;
        }
        // Streams are fetched again because the array above was shuffled and compacted, so it no
        // longer lists every stream.
        final OutboundFlowWindow[] allStreams = this.transport.getActiveStreams();
        int writeCount = 0;
        for (final OutboundFlowWindow stream : allStreams) {
            final int pending = stream.pending;
            // Writes no more than the allotment and the stream's current window.
            int chunk = Math.min(pending, stream.availableWindow());
            int bytesWritten = 0;
            while (stream.hasBufferedData() && chunk > 0) {
                final Buffer2 buffer = stream.buffer;
                if (chunk >= buffer.size) {
                    final int size = (int)buffer.size;
                    bytesWritten += size;
                    stream.writeData(size, buffer, stream.endOfStream);
                }
                else {
                    bytesWritten += chunk;
                    stream.writeData(chunk, buffer, false);
                }
                ++writeCount;
                chunk = Math.min(pending - bytesWritten, stream.availableWindow());
            }
            // The allotment is cleared so the next distribution starts from zero.
            stream.pending = 0;
        }
        if (writeCount > 0) {
            try {
                this.writer.flush();
            }
            catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        }
    }
    
    /**
     * Shifts every active stream by the difference, which may be negative, and returns true only
     * when the window grew: 65535 to 100000 gives delta 34465 and true. A negative size throws
     * before anything changes.
     */
    public final boolean setInitialWindowSize(final int window) {
        if (window >= 0) {
            final int delta = window - this.window;
            this.window = window;
            final OutboundFlowWindow[] streams = this.transport.getActiveStreams();
            for (int length = streams.length, i = 0; i < length; ++i) {
                streams[i].increaseWindow(delta);
            }
            return delta > 0;
        }
        throw new IllegalArgumentException(StringConcat.concat("Invalid initial window size: ", window));
    }
}
