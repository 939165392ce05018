// Stand-in for gRPC's Decompressor as a stream is set one in the Driver SDK copy (not in the tree). No member of it
// is called in the copy.
package app.transport;

public interface MessageDecompressor {}
