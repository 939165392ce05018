package app.transport;

/**
 * Stand-in for the transport-side state of a gRPC OkHttp client stream (the Driver SDK copy's name): the outbound
 * flow control reports the bytes it sends for the stream to it.
 */
public abstract class TransportStreamState implements StreamWriteListener {}
