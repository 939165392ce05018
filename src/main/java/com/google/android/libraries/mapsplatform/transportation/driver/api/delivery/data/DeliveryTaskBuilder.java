/*
 * Collects the fields of a delivery task through chained setters and turns them into an immutable
 * DeliveryTaskImpl in autoBuild. Required string properties are checked for null when set and
 * again at build time. The four required primitive properties are tracked in the initBits mask,
 * because a primitive has no unset value. The second constructor seeds every field from an
 * existing task and marks the mask full, so a toBuilder copy can be rebuilt after changing only
 * some fields.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import com.google.android.libraries.navigation.Waypoint;

/** Builder for {@link DeliveryTaskImpl} that checks all required properties were set. */
final class DeliveryTaskBuilder extends DeliveryTask.Builder {
  private String providerId;
  private String taskId;
  private String taskName;
  private String trackingId;
  private int taskType;
  private int taskState;
  private int taskOutcome;
  private Long taskOutcomeTimestamp;
  // Bits 1, 2, 4 and 8 mark taskType, taskState, taskOutcome and taskDurationSeconds as set.
  private byte initBits;
  private long taskDurationSeconds;
  private String vehicleId;
  private Waypoint plannedWaypoint;

  public DeliveryTaskBuilder() {}

  /**
   * Takes every property from source, so a copy rebuilt with no setter calls equals source field
   * for field.
   */
  public DeliveryTaskBuilder(DeliveryTask source, zzd tag) {
    this.taskName = source.getTaskName();
    this.taskId = source.getTaskId();
    this.trackingId = source.getTrackingId();
    this.taskType = source.getTaskType();
    this.taskState = source.getTaskState();
    this.taskOutcome = source.getTaskOutcome();
    this.taskOutcomeTimestamp = source.getTaskOutcomeTimestamp();
    this.providerId = source.getProviderId();
    this.vehicleId = source.getVehicleId();
    this.plannedWaypoint = source.getPlannedWaypoint();
    this.taskDurationSeconds = source.getTaskDurationSeconds();
    // 15 sets all four bits, since source already holds values for taskType, taskState,
    // taskOutcome and taskDurationSeconds; without it, autoBuild on an unchanged copy would report
    // them missing.
    this.initBits = (byte) 15;
  }

  @Override
  public DeliveryTask.Builder setTaskName(String taskName) {
    // Rejects null at once, so a null taskName fails here rather than in autoBuild; trackingId,
    // vehicleId, plannedWaypoint and taskOutcomeTimestamp have no such check and may stay null.
    if (taskName == null) {
      throw new NullPointerException("Null taskName");
    }
    this.taskName = taskName;
    return this;
  }

  @Override
  public DeliveryTask.Builder setTaskId(String taskId) {
    if (taskId == null) {
      throw new NullPointerException("Null taskId");
    }
    this.taskId = taskId;
    return this;
  }

  @Override
  public DeliveryTask.Builder setTrackingId(String trackingId) {
    this.trackingId = trackingId;
    return this;
  }

  @Override
  public DeliveryTask.Builder setTaskType(int taskType) {
    this.taskType = taskType;
    // OR keeps the bits already set by the other primitive setters, and calling the same setter
    // twice leaves the mask unchanged.
    initBits |= (byte) 1;
    return this;
  }

  @Override
  public DeliveryTask.Builder setTaskState(int taskState) {
    this.taskState = taskState;
    initBits |= (byte) 2;
    return this;
  }

  @Override
  public DeliveryTask.Builder setTaskOutcome(int taskOutcome) {
    this.taskOutcome = taskOutcome;
    initBits |= (byte) 4;
    return this;
  }

  @Override
  public DeliveryTask.Builder setTaskOutcomeTimestamp(Long taskOutcomeTimestamp) {
    this.taskOutcomeTimestamp = taskOutcomeTimestamp;
    return this;
  }

  @Override
  public DeliveryTask.Builder setProviderId(String providerId) {
    if (providerId == null) {
      throw new NullPointerException("Null providerId");
    }
    this.providerId = providerId;
    return this;
  }

  @Override
  public DeliveryTask.Builder setVehicleId(String vehicleId) {
    this.vehicleId = vehicleId;
    return this;
  }

  @Override
  public DeliveryTask.Builder setPlannedWaypoint(Waypoint plannedWaypoint) {
    this.plannedWaypoint = plannedWaypoint;
    return this;
  }

  @Override
  public DeliveryTask.Builder setTaskDurationSeconds(long taskDurationSeconds) {
    this.taskDurationSeconds = taskDurationSeconds;
    initBits |= (byte) 8;
    return this;
  }

  @Override
  public DeliveryTask autoBuild() {
    // Success needs all four mask bits and the three non-null required strings; the optional
    // fields pass through as they are, and the last constructor argument is always null.
    if (initBits == 15
        && taskName != null
        && taskId != null
        && providerId != null) {
      return
          new DeliveryTaskImpl(
              taskName,
              taskId,
              trackingId,
              taskType,
              taskState,
              taskOutcome,
              taskOutcomeTimestamp,
              providerId,
              vehicleId,
              plannedWaypoint,
              taskDurationSeconds,
              null);
    }

    // Lists every missing property in the order of the checks below; for example, on a fresh
    // builder with only setTaskType and setTaskState called, initBits is 3 and the message reads
    // Missing required properties: taskName taskId taskOutcome providerId taskDurationSeconds.
    StringBuilder missing = new StringBuilder();
    if (taskName == null) {
      missing.append(" taskName");
    }
    if (taskId == null) {
      missing.append(" taskId");
    }
    if ((initBits & 1) == 0) {
      missing.append(" taskType");
    }
    if ((initBits & 2) == 0) {
      missing.append(" taskState");
    }
    if ((initBits & 4) == 0) {
      missing.append(" taskOutcome");
    }
    if (providerId == null) {
      missing.append(" providerId");
    }
    if ((initBits & 8) == 0) {
      missing.append(" taskDurationSeconds");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }
}
