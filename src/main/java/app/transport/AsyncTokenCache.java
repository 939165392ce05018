/*
 * Caches a configuration snapshot token and keeps it in step with a value store. getItems reads
 * the snapshot record synchronously from the fetcher's URI; when the record has a label, it stores
 * that label in cachedToken and returns the flags built from the record. refresh reads the stored
 * configuration asynchronously and hands the result to a dispatch step and a listener. getResult
 * deletes the store entry named by cachedToken. cachedToken is volatile because getItems and clear
 * write it while getResult reads it, so a write made on one thread is seen by the others.
 */
package app.transport;

import android.net.Uri;
import android.os.StrictMode;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.gms.internal.transportation_driver.zzgm;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

public final class AsyncTokenCache extends AbstractRegistry {
  
  public final PhenotypeConfigUri fetcher;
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
    ListenableFuture future =
        ((ValueStore) fetcher.config.contextProvider.get()).get(fetcher.protoName);
    ListeningScheduledExecutorService executor = fetcher.config.getScheduler();
    // The stored configuration, read as the snapshot record.
    final ListenableFuture explicitTokenMapFuture = Futures.transform(future, ReportConverter.INSTANCE, executor);
    PhenotypeConfigUri fetcher2 =
        this.fetcher;
    // The same snapshot future goes to the dispatch step and to the listener, so the listener can
    // reach the snapshot once the dispatch future completes. Both run on the scheduler.
    Futures.transformAsync(explicitTokenMapFuture,
            new DispatchFunction(fetcher2, 0),
            settings.getScheduler())
        .addListener(
            new RefreshListener(this, explicitTokenMapFuture),
            settings.getScheduler());
  }
  
  @Override
  public final ListenableFuture getResult() {
    // An empty token means there is nothing to delete, so an already completed future is returned
    // and the store is not touched.
    if (cachedToken.isEmpty()) {
      return Futures.immediateVoidFuture();
    }

    // A failure of type zzgm from the delete is caught and handed to DispatchFunction with mode 1,
    // so it does not fail the returned future.
    return Futures.catchingAsync(
        ((ValueStore) settings.contextProvider.get()).delete(cachedToken),
        zzgm.class,
        new DispatchFunction(this, 1),
        settings.getScheduler());
  }
  
  @Override
  public final com.google.common.collect.ImmutableMap getItems() {
    // The URI read below touches disk on the calling thread, so StrictMode allows disk writes
    // until the original policy is put back after the read.
    StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskWrites();
    
    PhenotypeConfigUri fetcher = this.fetcher;
    TraceRecord effectiveToken;
    try {
      UriReader reader = (UriReader) fetcher.config.timeProvider.get();
      Uri uri = fetcher.uri;
      MessageBuilder builder = TraceRecord.getDefaultInstance().toBuilder();
      try (InputStream in = reader.open(uri)) {
        effectiveToken = (TraceRecord) BaseMessage.parseMessage(TraceRecord.getDefaultInstance(), in, null);
      }
    } catch (IOException | RuntimeException e) {
      // fall back to the empty snapshot when it cannot be read
      effectiveToken = TraceRecord.getDefaultInstance();
    }
    
    // This sits after the try, so the policy is reset on both the successful read and the fallback
    // path.
    StrictMode.setThreadPolicy(originalPolicy);
    
    com.google.common.collect.ImmutableMap values;
    // With no label, task 0 is queued and the empty map is returned.
    if (effectiveToken.getLabel().isEmpty()) {
      settings.getScheduler().execute(new CacheTask(this, 0));
      values = com.google.common.collect.ImmutableMap.of();
    } else {
      cachedToken = effectiveToken.getLabel();
      settings.getScheduler().execute(new CacheTask(this, 1));
      // Double-checked locking: the second null check inside the lock stops two threads that both
      // passed the first check from each creating a receiver.
      if (RegistryHolder.instance == null) {
        synchronized (RegistryHolder.class) {
          if (RegistryHolder.instance == null) {
            RegistryHolder.instance = new PhenotypeUpdateReceiver();
          }
        }
      }
      settings.getScheduler().execute(new CacheTask(this, 2));
      values = PhenotypeConfigUri.buildFlagMap(effectiveToken);
    }

    return values;
  }

  /**
   * Forgets the snapshot token: the service knows no configuration by it (status 29501), so
   * getResult has nothing left to delete.
   */
  public final void clear() {
    cachedToken = "";
  }
}
