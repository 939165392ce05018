package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

/** Marker type for the {@link zzc} constructor. */
public final class zzb {

}
