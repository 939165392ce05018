/*
 * Collects CreateDeliveryTaskRequest fields through chained setters and, in zza, checks that the
 * required ones are present before handing them to the zzc value class. Task type and duration are
 * primitives, so the zzf bit mask records whether their setters ran, while the task ID is checked
 * by null. No range or type checks happen here; the parent build method runs those on the returned
 * request.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import com.google.android.libraries.navigation.Waypoint;

/** Builder implementation of {@link CreateDeliveryTaskRequest}. */
final class zza extends CreateDeliveryTaskRequest.Builder {
  private String zza;
  private String zzb;
  private int zzc;
  private Waypoint zzd;
  private long zze;
  // Bit 1: task type set, bit 2: task duration set.
  private byte zzf;

  public zza() {}

  @Override
  public final CreateDeliveryTaskRequest.Builder setTaskId(String taskId) {
    // Rejecting null here means zza sees a null ID only when setTaskId was never called.
    if (taskId == null) {
      throw new NullPointerException("Null taskId");
    }
    this.zza = taskId;
    return this;
  }

  @Override
  public final CreateDeliveryTaskRequest.Builder setTrackingId(String trackingId) {
    this.zzb = trackingId;
    return this;
  }

  @Override
  public final CreateDeliveryTaskRequest.Builder setTaskType(int taskType) {
    this.zzc = taskType;
    zzf |= 1;
    return this;
  }

  @Override
  public final CreateDeliveryTaskRequest.Builder setPlannedWaypoint(Waypoint plannedWaypoint) {
    this.zzd = plannedWaypoint;
    return this;
  }

  @Override
  public final CreateDeliveryTaskRequest.Builder setTaskDurationSeconds(long taskDurationSeconds) {
    this.zze = taskDurationSeconds;
    zzf |= 2;
    return this;
  }

  @Override
  public final CreateDeliveryTaskRequest zza() {
    // zzf equals 3 only when both bits are set. A builder given a type but no duration has zzf 1
    // and throws "Missing required properties: taskDurationSeconds".
    if (zzf != 3 || zza == null) {
      StringBuilder missing = new StringBuilder();
      if (zza == null) {
        missing.append(" taskId");
      }
      if ((zzf & 1) == 0) {
        missing.append(" taskType");
      }
      if ((zzf & 2) == 0) {
        missing.append(" taskDurationSeconds");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new zzc(
        zza,
        zzb,
        zzc,
        zzd,
        zze,
        null);
  }
}
