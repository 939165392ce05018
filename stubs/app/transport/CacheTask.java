// Stand-in for a Driver SDK internal (not in the tree): the steps AsyncTokenCache.getItems queues after reading
// the Phenotype snapshot. Kind 0 (no snapshot): fetch the configuration (refresh). Kind 1: settle the snapshot's
// token (getResult). Kind 2: have the registry refreshed on Phenotype's update broadcasts for its package, through
// the process's PhenotypeUpdateReceiver, which is registered once.
package app.transport;

import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class CacheTask implements Runnable {
  /** The broadcast Phenotype sends when a package's configuration changed. */
  public static final String UPDATE_ACTION = "com.google.android.gms.phenotype.UPDATE";

  public final AsyncTokenCache registry;
  public final int kind;

  public CacheTask(AsyncTokenCache registry, int kind) {
    this.registry = registry;
    this.kind = kind;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        registry.refresh();
        return;
      case 1:
        registry.getResult();
        return;
      default:
        PhenotypeUpdateReceiver.sFlagMaps.putIfAbsent(new CacheKey(registry.name), new StateHolder(registry));
        if (!PhenotypeUpdateReceiver.sRegistered) {
          synchronized (PhenotypeUpdateReceiver.sLock) {
            if (!PhenotypeUpdateReceiver.sRegistered) {
              Context context = registry.settings.applicationContext;
              ContextCompat.registerReceiver(context, RegistryHolder.instance,
                  new IntentFilter(UPDATE_ACTION), ContextCompat.RECEIVER_EXPORTED);
              PhenotypeUpdateReceiver.sRegistered = true;
            }
          }
        }
    }
  }
}
