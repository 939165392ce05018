package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

/** Marker type that only tells the value constructor apart. */
public final class TaskInfoMarker {}
