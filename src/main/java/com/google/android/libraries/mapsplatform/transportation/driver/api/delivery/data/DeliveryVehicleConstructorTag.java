package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

/** Parameter type of the copying {@link DeliveryVehicleBuilder} constructor; only null is passed. */
public final class DeliveryVehicleConstructorTag {
}
