package app.transport;

import android.net.Uri;
import android.os.StrictMode;

import app.concurrent.BaseFuture;
import app.concurrent.CancellationGuard;
import app.concurrent.ExecutorUtil;
import app.concurrent.Futures;
import app.concurrent.ImmediateFuture;
import app.concurrent.ListeningExecutor;
import app.concurrent.ResultFuture;

import com.google.android.gms.internal.transportation_driver.zzgm;

import java.io.IOException;
import java.util.Set;

public final class AsyncTokenCache extends AbstractRegistry {
  
  public final PhenotypeConfigUri fetcher;
  /**
   * Volatile, so a label stored by getItems is seen by threads calling getResult. It stays null
   * until getItems stores a non-empty label, and getResult expects it to be set by then.
   */
  public volatile String cachedToken;
  
  public AsyncTokenCache(DriverComponents config,
      String protoName, Set hermeticFileUris) {
    super(config, protoName, hermeticFileUris);
    this.fetcher = new PhenotypeConfigUri(config, protoName);
  }
  
  @Override
  public final void refresh() {
    PhenotypeConfigUri fetcher =
        this.fetcher;
    BaseFuture.Trusted future =
        ((ValueStore) fetcher.config.storeSupplier.get()).get(fetcher.protoName);
    ListeningExecutor executor = fetcher.config.getExecutor();
    int state = CancellationGuard.STATE;
    final CancellationGuard.Wrapper explicitTokenMapFuture = new CancellationGuard.Wrapper<>(future);
    future.addListener(explicitTokenMapFuture, ExecutorUtil.propagating(executor, explicitTokenMapFuture));
    PhenotypeConfigUri fetcher2 =
        this.fetcher;
    Futures.transform(explicitTokenMapFuture,
            new DispatchFunction(fetcher2, 0),
            settings.getExecutor())
        .addListener(
            new RefreshListener(this, explicitTokenMapFuture),
            settings.getExecutor());
  }
  
  @Override
  public final ResultFuture getResult() {
    // With an empty token there is nothing to delete, so an already finished empty future is
    // returned.
    if (cachedToken.isEmpty()) {
      return ImmediateFuture.EMPTY;
    }

    // Only zzgm failures of the delete are handled, by DispatchFunction mode 1. Other failures
    // pass through to the caller.
    return Futures.catching(
        ((ValueStore) settings.storeSupplier.get()).delete(cachedToken),
        zzgm.class,
        new DispatchFunction(this, 1),
        settings.getExecutor());
  }
  
  @Override
  public final com.google.common.collect.q_2 getItems() {
    // The snapshot is read from disk on this thread. Disk writes are allowed only until the
    // original policy is restored below.
    StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskWrites();
    
    PhenotypeConfigUri fetcher = this.fetcher;
    TraceRecord effectiveToken;
    try {
      UriReader reader = (UriReader) fetcher.config.readerSupplier.get();
      Uri uri = fetcher.uri;
      MessageBuilder builder = TraceRecord.getDefaultInstance().toBuilder();
      effectiveToken = (TraceRecord) new MessageParser(builder).parse(reader.open(uri));
    } catch (IOException | RuntimeException e) {
      // fall back to the empty snapshot when it cannot be read
      effectiveToken = TraceRecord.getDefaultInstance();
    }
    
    StrictMode.setThreadPolicy(originalPolicy);
    
    com.google.common.collect.q_2 values;
    // With no label, task 0 is queued and the empty map F0 is returned.
    if (effectiveToken.getLabel().isEmpty()) {
      settings.getExecutor().execute(new CacheTask(this, 0));
      values = com.google.common.collect.q_2.F0;
    } else {
      // Stored before tasks 1 and 2 are queued, so a task that reads cachedToken sees this label.
      cachedToken = effectiveToken.getLabel();
      settings.getExecutor().execute(new CacheTask(this, 1));
      // Creates the shared registry at most once. The second check, made under the class lock,
      // stops two threads from both creating it.
      if (RegistryHolder.instance == null) {
        synchronized (RegistryHolder.class) {
          if (RegistryHolder.instance == null) {
            RegistryHolder.instance = new DefaultRegistry();
          }
        }
      }
      // Queued only after RegistryHolder.instance exists.
      settings.getExecutor().execute(new CacheTask(this, 2));
      values = PhenotypeConfigUri.buildFlagMap(effectiveToken);
    }

    return values;
  }
}
