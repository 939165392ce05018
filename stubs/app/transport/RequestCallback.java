// Stand-in for gRPC's LoadBalancer.SubchannelStateListener as the Driver SDK copies it (not in the tree): what a
// subchannel tells its state changes to; ChannelPair keeps the listener (an UploadRequest in the copy) as one.
package app.transport;

public interface RequestCallback {}
