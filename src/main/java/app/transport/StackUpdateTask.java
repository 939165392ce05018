package app.transport;

/**
 * Applies the next queued operation to the active span stack: the pop marker pops, any other
 * entry is pushed.
 */
public final class StackUpdateTask implements Runnable {
  public static final StackUpdateTask INSTANCE = new StackUpdateTask();

  @Override
  public void run() {
    Object next = SpanTracker.pendingOperations.remove();
    if (next == SpanTracker.POP_MARKER) {
      SpanTracker.activeSpans.pop();
    } else {
      SpanTracker.activeSpans.push((TraceSpan) next);
    }
  }
}
