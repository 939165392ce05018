/*
 * Interface for a closeable source of connections that also exposes a scheduled executor; close is
 * narrowed to throw no IOException.
 */
package app.transport;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.concurrent.ScheduledExecutorService;

public interface ConnectionManager extends Closeable {
    ScheduledExecutorService getScheduledExecutor();

    @Override
    void close();

    Connection createConnection(SocketAddress socketAddress, ConnectionOptions options, Address2 address);
}
