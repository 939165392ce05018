package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

final class zzv {

    private final zzk zzc;
    private final zzf zzd;
    private final AtomicBoolean zzb = new AtomicBoolean(false);
    private final ReentrantLock zza = new ReentrantLock();

    public zzv(zzk sampler,
                             zzf writer) {
        this.zzc = sampler;
        this.zzd = writer;
    }

    public void zza() {
        if (!zza.tryLock()) {
            return;
        }
        try {
            if (zzb.getAndSet(true)) {
                return;
            }
            zzc.zzd();
            zzd.zzb();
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
            zzc.zze();
            zzd.zzc();
        } finally {
            zza.unlock();
        }
    }
}
