// Stand-in for an option a stream is handed in the Driver SDK's copy of gRPC (not in the tree). No member of it is
// used in the copy.
package app.transport;

public final class StreamOption {}
