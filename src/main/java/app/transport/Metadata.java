package app.transport;

/** A call's status as the transport's listeners are handed it (gRPC's status under this name). */
public final class Metadata {
}
