/*
 * Reads a connection preface, then one frame per nextFrame call, into a Handler2.
 */
package net.lorralin;

import java.io.Closeable;
import java.io.IOException;

public interface FrameReader extends Closeable {
    void readConnectionPreface() throws IOException;

    boolean nextFrame(Handler2 handler) throws IOException;

    interface Handler2 {}
}
