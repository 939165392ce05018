/*
 * Declares a closeable sink for framed connection output: preface and settings, stream data and
 * headers addressed by stream id, stream resets, pings with an optional reply flag, window
 * updates, go-away with debug bytes, and flush.
 */
package net.lorralin;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

public interface FrameWriter extends Closeable {
    void connectionPreface() throws IOException;

    void applySettings(Settings settings) throws IOException;

    void data(boolean outFinished, int streamId, okio.Buffer source, int length) throws IOException;

    void headers(boolean outFinished,
                 boolean inFinished,
                 int streamId_,
                 ArrayList headerBlock) throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    int maxDataLength();

    void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData) throws IOException;

    void ping(int payload1, int payload2, boolean reply) throws IOException;

    void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;

    void flush() throws IOException;

    void writeSettings(Settings settings) throws IOException;
}
