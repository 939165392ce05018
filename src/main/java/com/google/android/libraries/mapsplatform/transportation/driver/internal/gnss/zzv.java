/*
 * Starts and stops the GNSS status monitor and the fused-location logger as one unit, guarded by a
 * lock and a running flag.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

final class zzv {

    private final GnssStatusMonitor zzc;
    private final FusedLocationLogger zzd;
    private final AtomicBoolean zzb = new AtomicBoolean(false);
    private final ReentrantLock zza = new ReentrantLock();

    public zzv(GnssStatusMonitor sampler,
                             FusedLocationLogger writer) {
        this.zzc = sampler;
        this.zzd = writer;
    }

    public void zza() {
        // tryLock does not wait: if another start or stop holds the lock, this call returns at
        // once and does nothing.
        if (!zza.tryLock()) {
            return;
        }
        try {
            // getAndSet makes a second start a no-op while running; zzb below likewise stops only
            // when a start has set the flag.
            if (zzb.getAndSet(true)) {
                return;
            }
            zzc.startMonitoring();
            zzd.startLocationUpdates();
        } finally {
            zza.unlock();
        }
    }

    public void zzb() {
        if (!zza.tryLock()) {
            return;
        }
        try {
            if (!zzb.getAndSet(false)) {
                return;
            }
            zzc.stopMonitoring();
            zzd.stopLocationUpdates();
        } finally {
            zza.unlock();
        }
    }
}
