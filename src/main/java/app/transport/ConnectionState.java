package app.transport;

/** The headers that a call is started with (gRPC's metadata under the name its users give it; the pairs are ea_2's). */
public final class ConnectionState extends ea_2 {
}
