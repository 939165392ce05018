package app.transport;

/** Stand-in for gRPC's AbstractReadableBuffer (the Driver SDK copy's name), the base of its readable buffers. */
public abstract class BufferSourceBase implements BufferSource {}
