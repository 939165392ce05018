package app.transport;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * A sink that can also be written to as a channel.
 */
public interface ByteOutput extends WritableByteChannel, Sink {
    /**
     * Both write methods return a ByteOutput, so calls can be chained.
     */
    ByteOutput writeByte(int b) throws IOException;

    ByteOutput writeVarint(int i) throws IOException;

    @Override
    void flush() throws IOException;
}
