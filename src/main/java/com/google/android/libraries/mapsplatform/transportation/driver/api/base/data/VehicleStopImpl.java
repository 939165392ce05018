/*
 * Immutable VehicleStop value created by VehicleStopBuilder, holding an ImmutableList of TaskInfo,
 * a Waypoint and an int stop state. It gives value equality, and toBuilder reseeds a builder with
 * all three properties already marked as set.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import com.google.android.libraries.navigation.Waypoint;
import com.google.common.collect.ImmutableList;

final class VehicleStopImpl extends VehicleStop {

  private final ImmutableList<TaskInfo> taskInfoList;

  private final Waypoint waypoint;

  private final int vehicleStopState;

  /**
   * The marker is not read; autoBuild passes null. No field is null-checked here, because
   * autoBuild has already rejected a null list or waypoint, and equals and hashCode rely on that.
   */
  public VehicleStopImpl(
      ImmutableList<TaskInfo> taskInfoList,
      Waypoint waypoint,
      int vehicleStopState,
      VehicleStopMarker ignored) {
    this.taskInfoList = taskInfoList;
    this.waypoint = waypoint;
    this.vehicleStopState = vehicleStopState;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VehicleStop) {
      VehicleStop that = (VehicleStop) o;
      // Compares through the getters of any VehicleStop implementation. List equality is
      // order-sensitive, so the same tasks in a different order make two stops unequal.
      if (taskInfoList.equals(that.getTaskInfoList())
          && waypoint.equals(that.getWaypoint())
          && vehicleStopState == that.getVehicleStopState()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return ((taskInfoList.hashCode() ^ 1000003) * 1000003 ^ waypoint.hashCode()) * 1000003
        ^ vehicleStopState;
  }

  @Override
  public String toString() {
    return "VehicleStop{taskInfoList=" + taskInfoList + ", waypoint=" + waypoint
        + ", vehicleStopState=" + vehicleStopState + "}";
  }

  @Override
  public ImmutableList<TaskInfo> getTaskInfoList() {
    return taskInfoList;
  }

  @Override
  public Waypoint getWaypoint() {
    return waypoint;
  }

  @Override
  @VehicleStopState
  public int getVehicleStopState() {
    return vehicleStopState;
  }

  @Override
  public VehicleStop.Builder toBuilder() {
    return new VehicleStopBuilder(this, null);
  }
}
