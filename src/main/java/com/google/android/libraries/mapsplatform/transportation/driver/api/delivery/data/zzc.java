/*
 * Immutable value holding the five fields of a create-task request, returned by the zza builder.
 * Its getters feed the parent's build validation and proto conversion, while equals, hashCode and
 * toString give it value semantics over those same fields.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.Task;
import com.google.android.libraries.navigation.Waypoint;

/** Value implementation of {@link CreateDeliveryTaskRequest}. */
final class zzc extends CreateDeliveryTaskRequest {
  private final String zza;
  private final String zzb;
  private final int zzc;
  private final Waypoint zzd;
  private final long zze;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateDeliveryTaskRequest) {
      CreateDeliveryTaskRequest that = (CreateDeliveryTaskRequest) o;
      // Compares through getters, so any CreateDeliveryTaskRequest with equal fields matches.
      // Tracking ID and waypoint may be null and equal only null.
      return this.zza.equals(that.getTaskId())
           && (this.zzb == null ? that.getTrackingId() == null : this.zzb.equals(that.getTrackingId()))
          && this.zzc == that.getTaskType()
           && (this.zzd == null ? that.getPlannedWaypoint() == null : this.zzd.equals(that.getPlannedWaypoint()))
          && this.zze == that.getTaskDurationSeconds();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the same five fields in the same order as equals, multiplying by 1000003 before each
    // XOR, so equal requests hash alike.
    int h = 1;
    h *= 1000003;
    h ^= zza.hashCode();
    h *= 1000003;
    h ^= (zzb == null) ? 0 : zzb.hashCode();
    h *= 1000003;
    h ^= zzc;
    h *= 1000003;
    h ^= (zzd == null) ? 0 : zzd.hashCode();
    h *= 1000003;
    // After the high half is XORed in, the compound assignment keeps the low 32 bits, so a
    // duration of 5 contributes 5.
    h ^= (zze >>> 32) ^ zze;
    return h;
  }

  @Override
  public final String toString() {
    return "CreateDeliveryTaskRequest{"
        + "taskId=" + zza + ", "
        + "trackingId=" + zzb + ", "
        + "taskType=" + zzc + ", "
        + "plannedWaypoint=" + zzd + ", "
        + "taskDurationSeconds=" + zze
        + "}";
  }

  /**
   * The trailing zzb argument is not stored; the zza builder passes null.
   */
  public zzc(
      String taskId,
      String trackingId,
      int taskType,
      Waypoint plannedWaypoint,
      long taskDurationSeconds,
      zzb dropoffWaypoint) {
    this.zza = taskId;
    this.zzb = trackingId;
    this.zzc = taskType;
    this.zzd = plannedWaypoint;
    this.zze = taskDurationSeconds;
  }

  @Override
  public final String getTaskId() {
    return zza;
  }

  @Override
  public final String getTrackingId() {
    return zzb;
  }

  @Override
  @Task.TaskType
  public final int getTaskType() {
    return zzc;
  }

  @Override
  public final Waypoint getPlannedWaypoint() {
    return zzd;
  }

  @Override
  public final long getTaskDurationSeconds() {
    return zze;
  }
}
