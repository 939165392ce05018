package app.transport;

import java.io.IOException;

/**
 * Moves length bytes from a read buffer into an implementation-chosen target.
 */
public interface FrameWriter {
    int writeTo(final ReadBuffer source, final int length, final Object target, final int offset) throws IOException;
}
