// Stand-in for gRPC's RetriableStream as the Driver SDK copies it (not in the tree): a call that may run several
// attempts (retries or hedges), each a Substream made by newStream; the state says which are active and which won.
// Only what DriverTaskRunnable's retry and hedging tasks use.
package app.transport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import pointer.input.FutureCanceller;

public abstract class RetriableStream {
  /** The status that the other attempts are cancelled with once the call commits to one. */
  public static final Metadata CANCELLED_STATUS =
      Metadata.CANCELLED.withDescription("Stream cancelled because the call committed to another attempt");
  public final Object lock = new Object();
  public final ScheduledExecutorService scheduledExecutor;
  public final Executor callExecutor;
  public final HedgingPolicy hedgingPolicy;
  public final Throttle throttle;
  public volatile boolean closed;
  public volatile RetryState state =
      new RetryState(new ArrayList<>(), Collections.emptyList(), Collections.emptyList(), null, false, false, false, 0);
  public ClientStreamListener pendingCallback;
  public FutureCanceller scheduledHedging;

  protected RetriableStream(
      ScheduledExecutorService scheduledExecutor, Executor callExecutor, HedgingPolicy hedgingPolicy, Throttle throttle) {
    this.scheduledExecutor = scheduledExecutor;
    this.callExecutor = callExecutor;
    this.hedgingPolicy = hedgingPolicy;
    this.throttle = throttle;
  }

  /** Runs after the call committed to one attempt (TaskRunner's commit task). */
  public abstract void postCommit();

  /** Opens the stream of one attempt. */
  protected abstract ClientStream newStream(int previousAttempts, boolean isTransparentRetry);

  public final Substream createSubstream(int previousAttempts, boolean isTransparentRetry) {
    return new Substream(newStream(previousAttempts, isTransparentRetry), previousAttempts);
  }

  /** Whether another hedge may still be started: nothing won yet, hedging not frozen, attempts left. */
  public final boolean hasPotentialHedging(RetryState retryState) {
    return retryState.winningSubstream == null
        && !retryState.hedgingFrozen
        && hedgingPolicy != null
        && retryState.hedgingAttemptCount < hedgingPolicy.maxAttempts;
  }

  /** Takes the substream into the drained ones; a cancelled call cancels it at once. */
  public final void drain(Substream substream) {
    RetryState current;
    synchronized (lock) {
      current = state;
      if (!current.cancelled) {
        List<Object> drained = new ArrayList<>(current.drainedSubstreams);
        drained.add(substream);
        state = new RetryState(current.buffer, Collections.unmodifiableList(drained), current.activeHedges,
            current.winningSubstream, false, current.passThrough, current.hedgingFrozen, current.hedgingAttemptCount);
        return;
      }
    }
    substream.stream.cancel(Metadata.CANCELLED);
  }

  /** Cancels the call: every drained attempt's stream is cancelled with the status. */
  public final void cancel(Metadata status) {
    Collection<?> drained;
    synchronized (lock) {
      RetryState current = state;
      state = new RetryState(current.buffer, current.drainedSubstreams, current.activeHedges,
          current.winningSubstream, true, current.passThrough, current.hedgingFrozen, current.hedgingAttemptCount);
      drained = current.drainedSubstreams;
      if (scheduledHedging != null) {
        scheduledHedging.cancelled = true;
        if (scheduledHedging.future != null) {
          scheduledHedging.future.cancel(false);
        }
      }
    }
    closed = true;
    for (Object substream : drained) {
      ((Substream) substream).stream.cancel(status);
    }
  }
}
