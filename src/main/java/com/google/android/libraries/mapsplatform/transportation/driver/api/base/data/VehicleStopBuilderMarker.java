package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

/** Marker type that only tells the copying builder constructor apart. */
public final class VehicleStopBuilderMarker {}
