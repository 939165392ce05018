/*
 * Wraps an input stream so that every read short of end of stream calls release on each
 * ManagedResource in a listener list. Closing closes each listener first, then the stream through
 * the superclass. The list is kept by reference, so later changes by the caller change which
 * listeners are notified.
 */
package app.transport;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class ObservingInputStream extends WrappedInputStream {
    public static final int DEFAULT_FLAGS = 0;
    public final List listeners;

    public ObservingInputStream(InputStream inputStream, ArrayList listeners) {
        super(inputStream);
        this.listeners = listeners;
    }

    @Override
    public final void close() throws IOException {
        // Listener failures are swallowed, so one failing listener cannot stop the others or the
        // final super.close.
        for (ManagedResource managedResource : (List<ManagedResource>) this.listeners) {
            try {
                managedResource.close();
            } catch (Throwable unused) {
            }
        }
        super.close();
    }

    @Override
    public final int read() throws IOException {
        int read = this.in.read();
        // Only end of stream (-1) skips notification. A read that returns zero bytes still calls
        // release on every listener.
        if (read != -1) {
            for (ManagedResource managedResource : (List<ManagedResource>) this.listeners) {
                managedResource.release();
            }
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int read = this.in.read(bArr);
        if (read != -1) {
            for (ManagedResource managedResource : (List<ManagedResource>) this.listeners) {
                managedResource.release();
            }
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int offset, int length) throws IOException {
        int read = this.in.read(bArr, offset, length);
        if (read != -1) {
            for (ManagedResource managedResource : (List<ManagedResource>) this.listeners) {
                managedResource.release();
            }
        }
        return read;
    }
}
