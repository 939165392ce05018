// Stand-in for the defaults that all SharedState instances share in the Driver SDK's copy of gRPC (CallTracer's
// default factory; not in the tree). No member of it is used in the copy.
package app.transport;

public final class SharedStateDefaults {}
