package app.transport;

/** The headers that a call is started with (gRPC's metadata under the name its users give it). */
public final class ConnectionState {
}
