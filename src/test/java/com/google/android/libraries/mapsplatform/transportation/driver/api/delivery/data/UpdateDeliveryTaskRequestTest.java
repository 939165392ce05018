package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** An outcome update of a delivery task needs its outcome and the outcome's time. */
public class UpdateDeliveryTaskRequestTest {

  @Test
  public void missingOutcomeAndTimeAreNamed() {
    IllegalStateException thrown = assertThrows(IllegalStateException.class,
        () -> UpdateDeliveryTaskRequest.builder("task-4").build());
    assertEquals("Missing required properties: taskOutcome taskOutcomeTimestamp", thrown.getMessage());
  }
}
