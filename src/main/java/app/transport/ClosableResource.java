/*
 * Declares a Closeable resource whose close throws no checked exception, plus a separate release
 * step.
 */
package app.transport;

import java.io.Closeable;

public interface ClosableResource extends Closeable {

    @Override
    void close();

    void release();
}
