package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.Task;
import com.google.android.libraries.navigation.Waypoint;

import app.transport.Credentials;
import app.transport.DoubleMessage;
import app.transport.EventBuilder;
import app.transport.LatLngBuilder;
import app.transport.ProtoBuilderBase;
import transport.PlannedLocation;
import app.transport.TimestampMessage;

import maps.model.CoordinateKey;

import checks.ComposeLambdas;

/** Contains information necessary to create a delivery task. */
public abstract class CreateDeliveryTaskRequest {
  /** Default builder for {@link CreateDeliveryTaskRequest}. */
  public abstract static class Builder {
    /** Sets the ID for this task. */
    public abstract Builder setTaskId(String taskId);

    /** Sets optional tracking id of the task. */
    public abstract Builder setTrackingId(String trackingId);

    /** Sets the type of task this is. */
    public abstract Builder setTaskType(@Task.TaskType int taskType);

    /** Sets the waypoint the vehicle needs to take the item to/from. */
    public abstract Builder setPlannedWaypoint(Waypoint waypoint);

    /** Sets the expected duration of the task in seconds. */
    public abstract Builder setTaskDurationSeconds(long durationSeconds);

    public abstract CreateDeliveryTaskRequest zza();

    /** Builds via {@code zza} plus additional validation of the field contents. */
    public CreateDeliveryTaskRequest build() {
      // zza throws IllegalStateException if task ID, type or duration was never set, so the checks
      // below only see complete requests.
      CreateDeliveryTaskRequest request = zza();

      // Validate task type
      ComposeLambdas.checkArgument(DeliveryTask.zzf(request.getTaskType()));

      // Validate that the proper fields are set depending on the task type.
      switch (request.getTaskType()) {
        // Types 10 and 11 need a planned waypoint. Types 12 and 13 must have no tracking ID, since
        // getParentId just returns getTrackingId.
        case 10:
        case 11:
          ComposeLambdas.checkArgument(request.getPlannedWaypoint() != null);
          break;
        case 12:
        case 13:
          ComposeLambdas.checkArgument(request.getParentId() == null);
          break;
        default:
          // All other task types need no further checking.
          break;
      }

      return request;
    }

    /**
     * Parent task ID.
     * @deprecated use {@link #setTrackingId(String)}.
     */
    @Deprecated
    public final Builder setParentId(String parentId) {
      // This is an alias for the tracking ID, so whichever of the two setters runs last wins.
      return setTrackingId(parentId);
    }
  };

  /** Creates a new builder for the given task ID. */
  public static Builder builder(String taskId) {
    // Only the task ID is preset. Task type and duration must still be set, or zza throws when
    // building.
    zza builder = new zza();
    builder.setTaskId(taskId);
    return builder;
  }

  /** ID of the task. */
  public abstract String getTaskId();

  /** Optional tracking ID of the task. */
  public abstract String getTrackingId();

  /**
   * Parent task ID.
   *
   * @deprecated use {@link #getTrackingId()}.
   */
  @Deprecated
  public final String getParentId() {
    return getTrackingId();
  }

  /** Type of the task. */
  @Task.TaskType
  public abstract int getTaskType();

  /** Location of the task. This might be null for some tasks. */
  public abstract Waypoint getPlannedWaypoint();

  /** Task duration in seconds. */
  public abstract long getTaskDurationSeconds();

  /** Do not use this directly. Use {@link #builder(String)}. */
  public CreateDeliveryTaskRequest() {}

  /**
   * providerId is used only for the task name, which DeliveryTask.zze builds from the
   * providers/%s/tasks/%s template.
   */
  public final Credentials zza(final String providerId) {
    ProtoBuilderBase taskBuilder = Credentials.newBuilder();

    String taskName = DeliveryTask.zze(providerId, getTaskId());
    // Every direct write to instance follows a copyOnWrite call, so the builder's message is not
    // shared while it is mutated. Keep this pairing for any new field.
    taskBuilder.copyOnWrite();
    Credentials.setName(taskName, (Credentials) taskBuilder.instance);
    taskBuilder.copyOnWrite();
    Credentials.applyDefaults((Credentials) taskBuilder.instance);

    EventBuilder durationSeconds = TimestampMessage.newBuilder();
    durationSeconds.setLongValue(getTaskDurationSeconds());
    taskBuilder.copyOnWrite();
    Credentials.setTaskDuration(
        (Credentials) taskBuilder.instance, (TimestampMessage) durationSeconds.build());

    // Maps task types to proto values, for example 11 to 2. If the map yields null, the proto type
    // field is left unset.
    Integer type = (Integer) DeliveryTask.zza.get(getTaskType());
    if (type != null) {
      int typeValue = type;
      taskBuilder.copyOnWrite();
      Credentials.setTypeValue((Credentials) taskBuilder.instance, typeValue);
    }

    Waypoint plannedLocation = getPlannedWaypoint();
    // The planned location is written only when both the waypoint and its position are non-null.
    // Otherwise the proto has none.
    if (plannedLocation != null) {
      CoordinateKey point = plannedLocation.getPosition();
      if (point != null) {
        ProtoBuilderBase plannedLocationProto = PlannedLocation.newBuilder();
        LatLngBuilder latLng = DoubleMessage.newBuilder();
        latLng.setLatitude(point.latitude);
        latLng.setLongitude(point.longitude);
        plannedLocationProto.copyOnWrite();
        PlannedLocation.setPoint(
            (PlannedLocation) plannedLocationProto.instance, (DoubleMessage) latLng.build());
        taskBuilder.copyOnWrite();
        Credentials.setPlannedLocation(
            (Credentials) taskBuilder.instance, (PlannedLocation) plannedLocationProto.build());
      }
    }

    // A null tracking ID leaves the proto field unset.
    String trackingId = getTrackingId();
    if (trackingId != null) {
      taskBuilder.copyOnWrite();
      Credentials.setTrackingId(trackingId, (Credentials) taskBuilder.instance);
    }
    return (Credentials) taskBuilder.build();
  }
}
