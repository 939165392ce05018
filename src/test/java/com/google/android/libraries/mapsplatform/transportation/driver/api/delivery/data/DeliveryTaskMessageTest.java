/*
 * Tests that a create-task request of type 12 with a duration and a tracking id cannot be built.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** A delivery task's own rule. */
public class DeliveryTaskMessageTest {

  @Test
  public void anUnavailabilityTaskMayNotCarryATrackingId() {
    CreateDeliveryTaskRequest.Builder request = CreateDeliveryTaskRequest.builder("break-1")
        .setTaskType(12)
        .setTaskDurationSeconds(600)
        .setTrackingId("parcel-9");

    // The combination is rejected by build, not by the setters.
    assertThrows(IllegalArgumentException.class, request::build);
  }
}
