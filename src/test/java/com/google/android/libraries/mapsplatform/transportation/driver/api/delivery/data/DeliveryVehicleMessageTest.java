package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** A delivery vehicle's name must be a delivery vehicle's. */
public class DeliveryVehicleMessageTest {

  @Test
  public void nameOfAnotherKindOfVehicleIsRejected() {
    assertThrows(IllegalArgumentException.class, () -> DeliveryVehicle.builder("providers/fleet/vehicles/van-3"));
  }
}
