package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.libraries.navigation.Waypoint;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** A vehicle stop written as its Fleet Engine message and read back, and the stop's own rule. */
public class VehicleStopMessageTest {

  private static TaskInfo task(String id, long seconds) {
    return TaskInfo.builder().setTaskId(id).setTaskDurationSeconds(seconds).build();
  }

  @Test
  public void stopIsReadBackFromItsMessage() {
    VehicleStop stop = VehicleStop.builder()
        .setWaypoint(Waypoint.builder().setLatLng(52.52, 13.405).build())
        .setVehicleStopState(VehicleStop.VehicleStopState.ENROUTE)
        .setTaskInfoList(Arrays.asList(task("task-1", 90), task("task-2", 0)))
        .build();

    assertEquals(stop, VehicleStop.fromProto(VehicleStop.toProto(stop)));
  }

  @Test
  public void stopWithoutTasksIsRejected() {
    VehicleStop.Builder builder = VehicleStop.builder()
        .setWaypoint(Waypoint.builder().setLatLng(52.52, 13.405).build())
        .setTaskInfoList(Collections.emptyList());

    assertThrows(IllegalArgumentException.class, builder::build);
  }
}
