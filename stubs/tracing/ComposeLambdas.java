// Stand-in for gRPC's ClientStreamTracer as the Driver SDK copies it under this name (not in the tree): a tracer
// that watches one stream of a call. The tree's call options carry no tracer factories, so no stream gets one.
package tracing;

public abstract class ComposeLambdas {
}
