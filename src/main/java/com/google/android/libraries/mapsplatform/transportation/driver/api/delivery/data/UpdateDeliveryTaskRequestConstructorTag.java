package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

/** Parameter type of the {@link UpdateDeliveryTaskRequestImpl} constructor; only null is passed. */
public final class UpdateDeliveryTaskRequestConstructorTag {
}
