/*
 * ConnectionManager that wraps another one. Each connection the delegate creates is returned
 * inside a ForwardingConnection tagged with the authority from the connection options, while close
 * and the scheduled executor pass straight through to the delegate.
 */
package app.transport;

import java.net.SocketAddress;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import checks.ComposeLambdas;

public final class ForwardingTransport implements ConnectionManager {
    public final ConnectionManager delegate;
    public final Executor executor;

    public ForwardingTransport(ConnectionManager connectionManager, TransportExecutor transportExecutor) {
        // A null delegate fails here, at construction, rather than on the first forwarded call.
        ComposeLambdas.checkNotNull(connectionManager, "delegate");
        this.delegate = connectionManager;
        this.executor = transportExecutor;
    }

    @Override
    public final Connection createConnection(SocketAddress socketAddress, ConnectionOptions connectionOptions, Address2 address2) {
        return new ForwardingConnection(this.delegate.createConnection(socketAddress, connectionOptions, address2), connectionOptions.authority);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return this.delegate.getScheduledExecutor();
    }
}
