// Stand-in for a Driver SDK internal (not in the tree): runs when AsyncTokenCache.refresh has stored the fetched
// snapshot; hands the fetched flags to the registry's lazily set map, if no flags were set there yet. A failed
// fetch leaves the flags as they are.
package app.transport;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class RefreshListener implements Runnable {
  public final AbstractRegistry registry;
  public final ListenableFuture snapshot;

  public RefreshListener(AbstractRegistry registry, ListenableFuture snapshot) {
    this.registry = registry;
    this.snapshot = snapshot;
  }

  @Override
  public final void run() {
    TraceRecord record;
    try {
      record = (TraceRecord) Futures.getDone(snapshot);
    } catch (ExecutionException | CancellationException e) {
      return;
    }
    registry.lazyStore.setMapIfAbsent(PhenotypeConfigUri.buildFlagMap(record));
  }
}
