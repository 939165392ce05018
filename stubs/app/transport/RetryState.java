// Stand-in for gRPC's RetriableStream.State as the Driver SDK copies it (not in the tree): the immutable state of a
// retriable call (buffered messages, drained and active hedging substreams, the winner, whether it is cancelled,
// passed through or frozen, and how many hedging attempts were made); each change makes a new state.
package app.transport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class RetryState {
  public final List buffer;
  public final Collection drainedSubstreams;
  public final Collection activeHedges;
  public final Substream winningSubstream;
  public final boolean cancelled;
  public final boolean passThrough;
  public final boolean hedgingFrozen;
  public final int hedgingAttemptCount;

  public RetryState(List buffer, Collection drainedSubstreams, Collection activeHedges, Substream winningSubstream,
      boolean cancelled, boolean passThrough, boolean hedgingFrozen, int hedgingAttemptCount) {
    this.buffer = buffer;
    this.drainedSubstreams = drainedSubstreams;
    this.activeHedges = activeHedges;
    this.winningSubstream = winningSubstream;
    this.cancelled = cancelled;
    this.passThrough = passThrough;
    this.hedgingFrozen = hedgingFrozen;
    this.hedgingAttemptCount = hedgingAttemptCount;
  }

  /** The state with one more active hedge; a frozen state takes none. */
  public RetryState addActiveHedge(Substream substream) {
    if (hedgingFrozen) {
      throw new IllegalStateException("hedging frozen");
    }
    if (winningSubstream != null) {
      throw new IllegalStateException("already committed");
    }
    List<Object> hedges = new ArrayList<>(activeHedges);
    hedges.add(substream);
    return new RetryState(buffer, drainedSubstreams, Collections.unmodifiableList(hedges), winningSubstream,
        cancelled, passThrough, hedgingFrozen, hedgingAttemptCount + 1);
  }
}
