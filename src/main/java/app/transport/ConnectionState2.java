/*
 * Pairs a ConnectivityState with a Metadata status as an immutable value with matching equals and
 * hashCode. forState builds the OK-status form for any state except TRANSIENT_FAILURE. toString
 * prints only the state when the status is OK, and otherwise the state followed by the status in
 * parentheses, as in state(status).
 */
package app.transport;

import strings.StringConcat;
import checks.ComposeLambdas;

public final class ConnectionState2 {
    public final ConnectivityState state;
    public final Metadata status;

    public ConnectionState2(ConnectivityState connectivityState, Metadata status) {
        this.state = connectivityState;
        ComposeLambdas.checkNotNull(status, "status is null");
        this.status = status;
    }

    public static ConnectionState2 forState(ConnectivityState connectivityState) {
        ComposeLambdas.checkArgument("state is TRANSIENT_ERROR. Use forError() instead", connectivityState != ConnectivityState.TRANSIENT_FAILURE);
        return new ConnectionState2(connectivityState, Metadata.OK);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConnectionState2)) {
            return false;
        }
        ConnectionState2 other = (ConnectionState2) obj;
        return this.state.equals(other.state) && this.status.equals(other.status);
    }

    @Override
    public final int hashCode() {
        // XOR of the two field hashes gives equal state and status pairs the same hash, as equals
        // requires.
        return this.state.hashCode() ^ this.status.hashCode();
    }

    @Override
    public final String toString() {
        Metadata metadata = this.status;
        if (metadata.isOk()) {
            return this.state.toString();
        }
        return StringConcat.concat(String.valueOf(this.state), "(", String.valueOf(metadata), ")");
    }
}
