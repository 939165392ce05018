// Stand-in for the trace-span bookkeeping of Google's tracing library inside the Driver SDK (not in the tree): the
// operations queued for the span stack (a span to push, or POP_MARKER to pop one), which StackUpdateTask applies in
// order to the stack of active spans.
package app.transport;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class SpanTracker {
  /** The queued entry that pops the innermost active span. */
  public static final Object POP_MARKER = new Object();

  /** Spans to push and POP_MARKERs, oldest first. */
  public static final Queue<Object> pendingOperations = new ConcurrentLinkedQueue<>();

  /** The active spans, innermost on top. */
  public static final Deque<TraceSpan> activeSpans = new ArrayDeque<>();

  private SpanTracker() {}
}
