// Stand-in for gRPC's RetriableStream as the Driver SDK copies it (not in the tree): a call that may run several
// attempts (retries or hedges), each a Substream made by newStream; the state says which are active and which won.
// The call's steps wait in the state's buffer and are replayed on each attempt (the start step gives the attempt its
// RetriableStreamListener); the call's listener hears only the attempt that won the commit. Only what
// DriverTaskRunnable's retry and hedging tasks and RetriableStreamListener use.
package app.transport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.internal.transportation_driver.zzarc;

import pointer.input.FutureCanceller;

public abstract class RetriableStream implements ClientStream {
  /** The trailer in which a server asks for a retry after the given milliseconds (negative or unparsable: none). */
  public static final MetadataKey PUSHBACK_KEY = new BinaryMetadataKey("grpc-retry-pushback-ms", ea_2.d);
  public static final Random RANDOM = new Random();
  /** The status that the other attempts are cancelled with once the call commits to one. */
  public static final Metadata CANCELLED_STATUS =
      Metadata.CANCELLED.withDescription("Stream cancelled because the call committed to another attempt");
  public final Object lock = new Object();
  public final ScheduledExecutorService scheduledExecutor;
  public final Executor callExecutor;
  public final HedgingPolicy hedgingPolicy;
  public final Throttle throttle;
  public final RetrySettings retryPolicy;
  public final boolean isHedging;
  /** Runs the call listener's events one at a time and in order; a listener that throws fails the call loudly. */
  public final Executor2 listenerExecutor = new Executor2((thread, error) -> {
    throw new zzarc(null, Metadata.fromThrowable(error)
        .withDescription("Uncaught exception in the SynchronizationContext. Re-thrown."));
  });
  public final AtomicInteger transparentRetryCount = new AtomicInteger();
  public final AtomicBoolean noMoreTransparentRetry = new AtomicBoolean();
  /** The status codes the attempts closed with. */
  public final InsightBuilder closedSubstreamsInsight = new InsightBuilder();
  public long nextBackoffIntervalNanos;
  public volatile boolean closed;
  public volatile RetryState state =
      new RetryState(new ArrayList<>(), Collections.emptyList(), Collections.emptyList(), null, false, false, false, 0);
  public ClientStreamListener pendingCallback;
  public FutureCanceller scheduledHedging;
  public FutureCanceller scheduledRetry;

  protected RetriableStream(ScheduledExecutorService scheduledExecutor, Executor callExecutor,
      RetrySettings retryPolicy, HedgingPolicy hedgingPolicy, Throttle throttle) {
    this.scheduledExecutor = scheduledExecutor;
    this.callExecutor = callExecutor;
    this.retryPolicy = retryPolicy;
    if (retryPolicy != null) {
      this.nextBackoffIntervalNanos = retryPolicy.initialBackoffNanos;
    }
    this.hedgingPolicy = hedgingPolicy;
    this.isHedging = hedgingPolicy != null;
    this.throttle = throttle;
  }

  /**
   * Starts the call: the listener hears the winning attempt; the start step goes into the buffer and the first attempt
   * is drained (a hedged call also schedules its next hedge while the throttle allows).
   */
  @Override
  public final void start(ClientStreamListener listener) {
    pendingCallback = listener;
    synchronized (lock) {
      state.buffer.add(new ForwardingListener(this));
    }
    Substream substream = createSubstream(0, false);
    if (isHedging) {
      FutureCanceller nextHedge = null;
      synchronized (lock) {
        state = state.addActiveHedge(substream);
        if (hasPotentialHedging(state) && (throttle == null || throttle.tokenCount.get() > throttle.threshold)) {
          nextHedge = scheduledHedging = new FutureCanceller(lock);
        }
      }
      if (nextHedge != null) {
        nextHedge.setFuture(scheduledExecutor.schedule(
            new ContextRunnable(21, this, nextHedge), hedgingPolicy.hedgingDelayNanos, TimeUnit.NANOSECONDS));
      }
    }
    drain(substream);
  }

  /**
   * Commits the call to the substream (once): the others are cancelled, the scheduled retry and hedge are stopped and
   * postCommit runs (TaskRunner's task 0).
   */
  public static void commit(RetriableStream stream, Substream winningSubstream) {
    Runnable commitTask;
    synchronized (stream.lock) {
      RetryState current = stream.state;
      if (current.winningSubstream != null) {
        return;
      }
      Collection drained = current.drainedSubstreams;
      boolean passThrough = drained.contains(winningSubstream);
      stream.state = new RetryState(passThrough ? null : current.buffer,
          passThrough ? Collections.singleton(winningSubstream) : Collections.emptyList(), current.activeHedges,
          winningSubstream, current.cancelled, passThrough, current.hedgingFrozen, current.hedgingAttemptCount);
      Future<?> retryFuture = stream.scheduledRetry == null ? null : markCancelled(stream.scheduledRetry);
      stream.scheduledRetry = null;
      Future<?> hedgingFuture = stream.scheduledHedging == null ? null : markCancelled(stream.scheduledHedging);
      stream.scheduledHedging = null;
      commitTask = new TaskRunner(stream, drained, winningSubstream, retryFuture, hedgingFuture, 0);
    }
    commitTask.run();
  }

  private static Future<?> markCancelled(FutureCanceller canceller) {
    canceller.cancelled = true;
    return canceller.future;
  }

  /** Stops hedging: no further hedge is scheduled and the scheduled one is cancelled. */
  public final void freezeHedging() {
    Future<?> scheduled = null;
    synchronized (lock) {
      if (scheduledHedging != null) {
        scheduled = markCancelled(scheduledHedging);
        scheduledHedging = null;
      }
      RetryState current = state;
      state = new RetryState(current.buffer, current.drainedSubstreams, current.activeHedges, current.winningSubstream,
          current.cancelled, current.passThrough, true, current.hedgingAttemptCount);
    }
    if (scheduled != null) {
      scheduled.cancel(false);
    }
  }

  /**
   * A server's pushback for a hedged call: none leaves the schedule as it is, a negative one freezes hedging, else the
   * next hedge is moved to start after that many milliseconds.
   */
  public static void pushbackHedging(RetriableStream stream, Integer delayMillis) {
    if (delayMillis == null) {
      return;
    }
    if (delayMillis < 0) {
      stream.freezeHedging();
      return;
    }
    FutureCanceller nextHedge;
    Future<?> scheduled;
    synchronized (stream.lock) {
      if (stream.scheduledHedging == null) {
        return;
      }
      scheduled = markCancelled(stream.scheduledHedging);
      nextHedge = stream.scheduledHedging = new FutureCanceller(stream.lock);
    }
    if (scheduled != null) {
      scheduled.cancel(false);
    }
    nextHedge.setFuture(stream.scheduledExecutor.schedule(
        new ContextRunnable(21, stream, nextHedge), delayMillis, TimeUnit.MILLISECONDS));
  }

  /** Ready when one of the drained attempts' streams is. */
  @Override
  public final boolean isReady() {
    for (Object substream : state.drainedSubstreams) {
      if (((Substream) substream).stream.isReady()) {
        return true;
      }
    }
    return false;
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

  /**
   * Replays the buffered steps on the substream, then takes it into the drained ones (and tells the call's listener
   * when the stream is ready). A cancelled call, or one committed to another attempt, cancels it instead.
   */
  public final void drain(Substream substream) {
    int index = 0;
    boolean started = false;
    while (true) {
      List<Object> steps;
      boolean ready;
      synchronized (lock) {
        RetryState current = state;
        if ((current.winningSubstream != null && current.winningSubstream != substream) || current.cancelled) {
          break;
        }
        if (index == current.buffer.size()) {
          List<Object> drained = new ArrayList<>(current.drainedSubstreams);
          drained.add(substream);
          state = new RetryState(current.buffer, Collections.unmodifiableList(drained), current.activeHedges,
              current.winningSubstream, false, current.passThrough, current.hedgingFrozen, current.hedgingAttemptCount);
          ready = isReady();
          steps = null;
        } else if (substream.closed) {
          return;
        } else {
          steps = new ArrayList<>(current.buffer.subList(index, current.buffer.size()));
          index = current.buffer.size();
          ready = false;
        }
      }
      if (steps == null) {
        if (ready) {
          listenerExecutor.execute(new DriverTaskRunnable(this, 8));
        }
        return;
      }
      for (Object step : steps) {
        ((SubstreamHandler) step).onEvent(substream);
        if (step instanceof ForwardingListener) {
          started = true;
        }
        RetryState current = state;
        if ((current.winningSubstream != null && current.winningSubstream != substream) || current.cancelled) {
          break;
        }
      }
    }
    if (!started) {
      substream.stream.start(new RetriableStreamListener(this, substream));
    }
    substream.stream.cancel(state.winningSubstream == substream ? Metadata.CANCELLED : CANCELLED_STATUS);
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
