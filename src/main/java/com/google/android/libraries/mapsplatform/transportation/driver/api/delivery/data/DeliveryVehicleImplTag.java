package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

/** Parameter type of the {@link DeliveryVehicleImpl} constructor; only null is passed. */
public final class DeliveryVehicleImplTag {
}
