// Stand-in for a trace span of Google's tracing library inside the Driver SDK (not in the tree): a section of work
// that the span stack (SpanTracker) holds while it is active.
package app.transport;

public final class TraceSpan {}
