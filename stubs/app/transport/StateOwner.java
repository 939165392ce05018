// Stand-in for what owns a SharedState in the Driver SDK's copy of gRPC (CallTracer's time provider; not in the
// tree). No member of it is called in the copy.
package app.transport;

public interface StateOwner {}
