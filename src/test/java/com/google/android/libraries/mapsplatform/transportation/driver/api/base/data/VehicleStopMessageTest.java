/*
 * Tests that building a vehicle stop with a waypoint but an empty task list fails.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import static org.junit.Assert.assertThrows;

import com.google.android.libraries.navigation.Waypoint;

import java.util.Collections;

import org.junit.Test;

/** A vehicle stop's own rule. */
public class VehicleStopMessageTest {

  @Test
  public void stopWithoutTasksIsRejected() {
    VehicleStop.Builder builder = VehicleStop.builder()
        .setWaypoint(Waypoint.builder().setLatLng(52.52, 13.405).build())
        .setTaskInfoList(Collections.emptyList());

    // The waypoint is valid, so the empty task list alone is what build rejects.
    assertThrows(IllegalArgumentException.class, builder::build);
  }
}
