package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.android.libraries.navigation.Waypoint;

import org.junit.Test;

import app.transport.Credentials;

/** A delivery task goes to Fleet Engine as a task message and is read back from one. */
public class DeliveryTaskMessageTest {

  @Test
  public void aCreatedPickupIsReadBackAsAnOpenTaskOfItsProvider() {
    Credentials message = CreateDeliveryTaskRequest.builder("task-7")
        .setTaskType(10)
        .setTaskDurationSeconds(120)
        .setPlannedWaypoint(Waypoint.builder().setLatLng(52.5, 13.4).build())
        .build()
        .zza("provider-1");

    DeliveryTask task = DeliveryTask.zzd(message);

    assertEquals("providers/provider-1/tasks/task-7", task.getTaskName());
    assertEquals("provider-1", task.getProviderId());
    assertEquals("task-7", task.getTaskId());
    assertEquals(10, task.getTaskType());
    assertEquals(1, task.getTaskState());
    assertEquals(120, task.getTaskDurationSeconds());
    assertEquals(52.5, task.getPlannedWaypoint().getPosition().latitude, 0.0);
    assertEquals(13.4, task.getPlannedWaypoint().getPosition().longitude, 0.0);
    assertNull(task.getTrackingId());
    assertNull(task.getVehicleId());
  }

  @Test
  public void anUnavailabilityTaskMayNotCarryATrackingId() {
    CreateDeliveryTaskRequest.Builder request = CreateDeliveryTaskRequest.builder("break-1")
        .setTaskType(12)
        .setTaskDurationSeconds(600)
        .setTrackingId("parcel-9");

    assertThrows(IllegalArgumentException.class, request::build);
  }
}
