/*
 * Mutable builder for VehicleStop that collects a task list, a waypoint and a stop state;
 * autoBuild checks that all three are present and then creates a VehicleStopImpl. It can start
 * empty, or be seeded from an existing stop, in which case every property already counts as set.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import com.google.android.libraries.navigation.Waypoint;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class VehicleStopBuilder extends VehicleStop.Builder {

  private ImmutableList<TaskInfo> taskInfoList;

  private Waypoint waypoint;

  private int vehicleStopState;

  /**
   * Bit 0 records that vehicleStopState was set, because an int has no null to mark it absent. The
   * other two properties use null for that.
   */
  private byte initBits;

  public VehicleStopBuilder() {}

  public VehicleStopBuilder(VehicleStop source, VehicleStopBuilderMarker ignored) {
    taskInfoList = source.getTaskInfoList();
    waypoint = source.getWaypoint();
    vehicleStopState = source.getVehicleStopState();
    initBits = 1;
  }

  @Override
  public VehicleStop.Builder setTaskInfoList(List<TaskInfo> taskInfoList) {
    // Copying into an ImmutableList means later changes to the caller's list do not reach the
    // built stop. Guava's copyOf throws NullPointerException on a null list or a null element.
    this.taskInfoList = ImmutableList.copyOf(taskInfoList);
    return this;
  }

  @Override
  public VehicleStop.Builder setWaypoint(Waypoint waypoint) {
    if (waypoint == null) {
      throw new NullPointerException("Null waypoint");
    }
    this.waypoint = waypoint;
    return this;
  }

  @Override
  public VehicleStop.Builder setVehicleStopState(int vehicleStopState) {
    this.vehicleStopState = vehicleStopState;
    initBits = 1;
    return this;
  }

  @Override
  public VehicleStop autoBuild() {
    if (initBits != 1
        || taskInfoList == null
        || waypoint == null) {
      // Every missing property is named. For example, with only a waypoint set, the message is
      // "Missing required properties: taskInfoList vehicleStopState".
      StringBuilder builder = new StringBuilder();
      if (taskInfoList == null) {
        builder.append(" taskInfoList");
      }
      if (waypoint == null) {
        builder.append(" waypoint");
      }
      if ((initBits & 1) == 0) {
        builder.append(" vehicleStopState");
      }
      throw new IllegalStateException("Missing required properties:" + builder);
    }
    return new VehicleStopImpl(
        taskInfoList,
        waypoint,
        vehicleStopState,
        null);
  }
}
