package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

/** Empty marker type. */
public final class zzd {

}
