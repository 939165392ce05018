/*
 * Declares a builder for StatusFieldMask: ten boolean setters, each returning the builder for
 * chaining, and zzk(), which returns a StatusFieldMask.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

abstract class zzs {
  public zzs() {}

  public abstract zzs zzh(boolean value);

  public abstract zzs zza(boolean value);

  public abstract zzs zzb(boolean value);

  public abstract zzs zzc(boolean value);

  public abstract zzs zzd(boolean value);

  public abstract zzs zze(boolean value);

  public abstract zzs zzf(boolean value);

  public abstract zzs zzg(boolean value);

  public abstract zzs zzi(boolean value);

  public abstract zzs zzj(boolean value);

  public abstract StatusFieldMask zzk();
}
