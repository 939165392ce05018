// Stand-in for gRPC's ClientStreamListener as the Driver SDK's merged ClientTransport names it in its stream start
// (not in the tree): what a started stream reports to. No member of it is called in the copy.
package app.transport;

public interface Handler2 {}
