/*
 * Declares three no-argument void methods: zzc, zzd and zze.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

interface zzu {
  void zzc();

  void zzd();

  void zze();
}
