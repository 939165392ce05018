package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import android.util.Pair;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.Task;
import com.google.android.libraries.navigation.Waypoint;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.math.LongMath;

import java.util.regex.Pattern;

import app.transport.Credentials;
import app.transport.DoubleMessage;
import app.transport.GnssTimestamp;
import app.transport.Timestamps;

import math.ReservationRequests;

import checks.ComposeLambdas;

/** Represents a Delivery API task. */
public abstract class DeliveryTask extends Task {
  /** Task builder. */
  public abstract static class Builder {
    /** Provider ID of the task. */
    public abstract Builder setProviderId(String providerId);

    /** Identifier of the task in a delivery task. */
    public abstract Builder setTaskId(String taskId);

    /** Task name. */
    public abstract Builder setTaskName(String taskName);

    /** Type of the task. */
    public abstract Builder setTaskType(@TaskType int taskType);

    /** Identifier of the vehicle. */
    public abstract Builder setVehicleId(String vehicle);

    /** State of the task. */
    public abstract Builder setTaskState(@TaskState int taskState);

    /** Outcome of this task. */
    public abstract Builder setTaskOutcome(@TaskOutcome int taskOutcome);

    /** Unix timestamp of the task's outcome in milliseconds. */
    public abstract Builder setTaskOutcomeTimestamp(Long taskOutcomeTimestamp);

    /** Location of the task destination. */
    public abstract Builder setPlannedWaypoint(Waypoint plannedWaypoint);

    /** Duration that the vehicle needs to spend at the given task's destination. */
    public abstract Builder setTaskDurationSeconds(long taskDurationSeconds);

    /** Sets the tracking id of the task. */
    public abstract Builder setTrackingId(String trackingId);

    /**
     * Sets the parent task ID.
     *
     * @deprecated use {@link #setTrackingId(String)}.
     */
    @Deprecated
    public final Builder setParentId(String parentId) {
      return setTrackingId(parentId);
    }

    public abstract DeliveryTask autoBuild();

    /** Builds via {@code autoBuild} plus additional validation of the field contents. */
    public DeliveryTask build() {
      DeliveryTask task = autoBuild();

      // Validate that the task name is consistent with the provider ID and the task ID.
      ComposeLambdas.checkArgument(task.getTaskName().equals(zze(task.getProviderId(), task.getTaskId())));

      // Validate task type
      ComposeLambdas.checkState("Invalid task type: " + task.getTaskType(), zzf(task.getTaskType()));

      // Outcome and timestamp go together. A non-zero outcome needs a timestamp, and a timestamp
      // needs a non-zero outcome.
      if (task.getTaskOutcome() != 0) {
        ComposeLambdas.checkArgument(task.getTaskOutcomeTimestamp() != null);
      }

      if (task.getTaskOutcomeTimestamp() != null) {
        ComposeLambdas.checkArgument(task.getTaskOutcome() != 0);
      }

      // Validate that the proper fields are set depending on the task type.
      switch (task.getTaskType()) {
        // Same per-type rules as CreateDeliveryTaskRequest. Types 12 and 13 must not carry a
        // tracking ID.
        case 10:
        case 11:
          ComposeLambdas.checkArgument(task.getPlannedWaypoint() != null);
          break;
        case 12:
        case 13:
          ComposeLambdas.checkArgument(task.getParentId() == null);
          ComposeLambdas.checkArgument(task.getTrackingId() == null);
          break;
        default:
          // All other task types need no further checking.
          break;
      }

      return task;
    }
  }

  /**
   * Both groups reject whitespace. The first group is greedy, so in "providers/a/tasks/b/tasks/c"
   * the first group gets "a/tasks/b" and the second gets "c".
   */
  private static final Pattern zzb =
      Pattern.compile("providers/([\\S]+)/tasks/([\\S]+)");

  /** Format the task name of the given {@code providerId} and {@code taskId}. */
  public static String zze(String providerId, String taskId) {
    return Task.formatTaskName("providers/%s/tasks/%s", providerId, taskId);
  }

  /** Parses the task name and returns a Pair of (providerId, taskId). */
  public static Pair zzc(String taskName) {
    return Task.parseTaskName(zzb, taskName);
  }

  /** Returns true if the given {@code taskType} is valid. */
  public static boolean zzf(@TaskType int taskType) {
    // Only 0 and 10 through 13 are valid, so 9 and 14 are both rejected.
    return (taskType >= 10 && taskType <= 13) || taskType == 0;
  }

  /** Create a new builder for this class using the given task name. */
  public static Builder builder(String taskName) {
    // The name is split into its IDs and then rebuilt with zze, so the name check in build()
    // holds.
    Pair pair = Task.parseTaskName(zzb, taskName);
    return builder((String) pair.first, (String) pair.second);
  }

  /** Creates a new builder for this class with default values for TaskState, TaskOutcome, etc. */
  public static Builder builder(String providerId, String taskId) {
    DeliveryTaskBuilder builder = new DeliveryTaskBuilder();
    builder.setProviderId(providerId);
    builder.setTaskId(taskId);

    // Use the task names format.
    builder.setTaskName(zze(providerId, taskId));

    // Outcome 0 with no timestamp satisfies the outcome/timestamp pairing in build().
    builder.setTaskDurationSeconds(0);
    builder.setTaskState(1);
    builder.setTaskOutcome(0);

    return builder;
  }

  /** Converts the internal proto representation to a {@link DeliveryTask}. */
  public static DeliveryTask zzd(Credentials proto) {
    // Proto type values with no matching entry fall back to task type 0, as done below.
    Integer taskType = (Integer) zza.inverse().get(proto.getTypeValue());

    Builder builder = builder(proto.getName());

    builder.setTaskState(proto.getState());
    builder.setTaskType(taskType != null ? taskType : 0);
    builder.setTaskOutcome(proto.getTaskOutcome());
    builder.setTaskDurationSeconds(proto.getTaskDuration().getTimeMicros());
    // An empty tracking ID string in the proto counts as absent, so types 12 and 13 still pass
    // build().
    if (!proto.getTrackingId().isEmpty()) {
      builder.setParentId(proto.getTrackingId());
      builder.setTrackingId(proto.getTrackingId());
    }
    if (proto.hasPlannedLocation()) {
      DoubleMessage latLng = proto.getPlannedLocation().getPoint();
      Waypoint location = Waypoint.builder()
          .setLatLng(latLng.getX(), latLng.getY())
          .build();

      builder.setPlannedWaypoint(location);
    }
    // An empty vehicle ID leaves the vehicle ID unset.
    if (!proto.getDeliveryVehicleId().isEmpty()) {
      builder.setVehicleId(proto.getDeliveryVehicleId());
    }
    // Converts seconds plus nanos to milliseconds. For example, seconds 1700000000 and nanos
    // 250000000 give 1700000000250. Nanos below one millisecond are dropped.
    if (proto.hasTaskOutcomeTime()) {
      GnssTimestamp timestamp = proto.getTaskOutcomeTime();
      Timestamps.checkValid(timestamp);
      long seconds = timestamp.getSeconds();
      // Overflow-checked multiplication of the seconds by 1000.
      int numberOfLeadingZeros = Long.numberOfLeadingZeros(seconds);
      int valueZeros = Long.numberOfLeadingZeros(~seconds) + numberOfLeadingZeros;
      int withFactorZeros = Long.numberOfLeadingZeros(1000L) + valueZeros;
      int totalZeros = Long.numberOfLeadingZeros(-1001L) + withFactorZeros;
      long millis;
      // More than 65 combined leading zeros across the value, its complement, 1000 and -1001 means
      // the product fits in a long, so the checks are skipped.
      if (totalZeros > 65) {
        millis = seconds * 1000L;
      } else {
        ReservationRequests.checkNoOverflow(totalZeros >= 64, "checkedMultiply", seconds, 1000L);
        ReservationRequests.checkNoOverflow(seconds >= 0L | true, "checkedMultiply", seconds, 1000L);
        millis = seconds * 1000L;
        ReservationRequests.checkNoOverflow(
            seconds == 0L || millis / seconds == 1000L, "checkedMultiply", seconds, 1000L);
      }
      // checkedAdd adds the nanos, truncated to whole milliseconds.
      builder.setTaskOutcomeTimestamp(
          LongMath.checkedAdd(millis, timestamp.getNanos() / 1000000));
    }


    // Proto input is validated too. An outcome time with outcome 0, or an outcome without a time,
    // fails here.
    return builder.build();
  }

  /** Maps task types to their proto values. */
  public static final ImmutableBiMap<Integer, Integer> zza = ImmutableBiMap.of(
      0,  0,
      10, 1,
      11, 2,
      12, 3,
      13, 4
  );


  /** Convert this task to a builder so that it can be mutated. */
  public abstract Builder toBuilder();
}
