/*
 * Holds a built delivery task as final fields and returns them through getters, toString,
 * value-based equals and hashCode. DeliveryTaskBuilder only builds one when taskName, taskId and
 * providerId are non-null, and equals and hashCode rely on that by calling methods on those fields
 * directly. The nullable fields trackingId, taskOutcomeTimestamp, vehicleId and plannedWaypoint
 * are compared and hashed with explicit null checks. toBuilder hands all fields back to a new
 * builder so that a changed copy can be made.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.Task;
import com.google.android.libraries.navigation.Waypoint;

/** Immutable {@link DeliveryTask} created by {@link DeliveryTaskBuilder}. */
final class DeliveryTaskImpl extends DeliveryTask {
  private final String taskName;
  private final String taskId;
  private final String trackingId;
  private final int taskType;
  private final int taskState;
  private final int taskOutcome;
  private final Long taskOutcomeTimestamp;
  private final String providerId;
  private final String vehicleId;
  private final Waypoint plannedWaypoint;
  private final long taskDurationSeconds;

  /**
   * Stores the values as given without any checks; validation of required fields happens in the
   * builder before this is called.
   */
  public DeliveryTaskImpl(
      String taskName,
      String taskId,
      String trackingId,
      int taskType,
      int taskState,
      int taskOutcome,
      Long taskOutcomeTimestamp,
      String providerId,
      String vehicleId,
      Waypoint plannedWaypoint,
      long taskDurationSeconds,
      DeliveryTaskConstructorTag tag) {
    this.taskName = taskName;
    this.taskId = taskId;
    this.trackingId = trackingId;
    this.taskType = taskType;
    this.taskState = taskState;
    this.taskOutcome = taskOutcome;
    this.taskOutcomeTimestamp = taskOutcomeTimestamp;
    this.providerId = providerId;
    this.vehicleId = vehicleId;
    this.plannedWaypoint = plannedWaypoint;
    this.taskDurationSeconds = taskDurationSeconds;
  }

  @Override
  public String getTaskName() {
    return taskName;
  }

  @Override
  public String getTaskId() {
    return taskId;
  }

  @Override
  public String getTrackingId() {
    return trackingId;
  }

  @Override
  @Task.TaskType
  public int getTaskType() {
    return taskType;
  }

  @Override
  @Task.TaskState
  public int getTaskState() {
    return taskState;
  }

  @Override
  @Task.TaskOutcome
  public int getTaskOutcome() {
    return taskOutcome;
  }

  @Override
  public Long getTaskOutcomeTimestamp() {
    return taskOutcomeTimestamp;
  }

  @Override
  public String getProviderId() {
    return providerId;
  }

  @Override
  public String getVehicleId() {
    return vehicleId;
  }

  @Override
  public Waypoint getPlannedWaypoint() {
    return plannedWaypoint;
  }

  @Override
  public long getTaskDurationSeconds() {
    return taskDurationSeconds;
  }

  @Override
  public String toString() {
    return "DeliveryTask{"
        + "taskName=" + taskName + ", "
        + "taskId=" + taskId + ", "
        + "trackingId=" + trackingId + ", "
        + "taskType=" + taskType + ", "
        + "taskState=" + taskState + ", "
        + "taskOutcome=" + taskOutcome + ", "
        + "taskOutcomeTimestamp=" + taskOutcomeTimestamp + ", "
        + "providerId=" + providerId + ", "
        + "vehicleId=" + vehicleId + ", "
        + "plannedWaypoint=" + plannedWaypoint + ", "
        + "taskDurationSeconds=" + taskDurationSeconds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the DeliveryTask getters rather than fields, so any DeliveryTask
    // implementation holding the same eleven values counts as equal; the int codes and the
    // duration are compared with ==.
    if (o instanceof DeliveryTask) {
      DeliveryTask that = (DeliveryTask) o;
      return this.taskName.equals(that.getTaskName())
          && this.taskId.equals(that.getTaskId())
          && (this.trackingId == null ? that.getTrackingId() == null : this.trackingId.equals(that.getTrackingId()))
          && this.taskType == that.getTaskType()
          && this.taskState == that.getTaskState()
          && this.taskOutcome == that.getTaskOutcome()
          && (this.taskOutcomeTimestamp == null ? that.getTaskOutcomeTimestamp() == null : this.taskOutcomeTimestamp.equals(that.getTaskOutcomeTimestamp()))
          && this.providerId.equals(that.getProviderId())
          && (this.vehicleId == null ? that.getVehicleId() == null : this.vehicleId.equals(that.getVehicleId()))
          && (this.plannedWaypoint == null ? that.getPlannedWaypoint() == null : this.plannedWaypoint.equals(that.getPlannedWaypoint()))
          && this.taskDurationSeconds == that.getTaskDurationSeconds();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before each field and XORs that field's hash in, so the order of
    // fields matters and a null field contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= taskName.hashCode();
    h *= 1000003;
    h ^= taskId.hashCode();
    h *= 1000003;
    h ^= (trackingId == null) ? 0 : trackingId.hashCode();
    h *= 1000003;
    h ^= taskType;
    h *= 1000003;
    h ^= taskState;
    h *= 1000003;
    h ^= taskOutcome;
    h *= 1000003;
    h ^= (taskOutcomeTimestamp == null) ? 0 : taskOutcomeTimestamp.hashCode();
    h *= 1000003;
    h ^= providerId.hashCode();
    h *= 1000003;
    h ^= (vehicleId == null) ? 0 : vehicleId.hashCode();
    h *= 1000003;
    h ^= (plannedWaypoint == null) ? 0 : plannedWaypoint.hashCode();
    h *= 1000003;
    // Folds the long into an int: for 4294967301 (2^32 + 5) the shift gives 1, the XOR gives
    // 4294967300, and the compound assignment keeps only the low 32 bits, 4.
    h ^= (taskDurationSeconds >>> 32) ^ taskDurationSeconds;
    return h;
  }

  @Override
  public Builder toBuilder() {
    // The copying builder constructor marks all required fields as set, so this copy builds at
    // once and equals this task.
    return new DeliveryTaskBuilder(this, null);
  }

}
