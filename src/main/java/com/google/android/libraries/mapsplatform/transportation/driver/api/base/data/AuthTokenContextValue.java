/*
 * Immutable value object returned by AuthTokenContextBuilder.create(): it holds the vehicle ID,
 * single task ID and task ID list, any of which may be null, and compares, hashes and prints them
 * field by field. toBuilder() hands its fields back to a new builder for modified copies.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;



import com.google.common.collect.ImmutableList;

final class AuthTokenContextValue extends AuthTokenContext {
  private final String vehicleId;
  private final String taskId;
  private final ImmutableList taskIds;

  public AuthTokenContextValue(String vehicleId, String taskId, ImmutableList taskIds, AuthTokenContextTag ignored) {
    this.vehicleId = vehicleId;
    this.taskId = taskId;
    this.taskIds = taskIds;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Accepts any AuthTokenContext, not only this class, comparing through the getters; each field
    // matches when both are null or equals() holds.
    if (obj instanceof AuthTokenContext) {
      AuthTokenContext context = (AuthTokenContext) obj;
      String vehicleId = this.vehicleId;
      if (vehicleId == null ? context.getVehicleId() == null : vehicleId.equals(context.getVehicleId())) {
        String taskId = this.taskId;
        if (taskId == null ? context.getTaskId() == null : taskId.equals(context.getTaskId())) {
          ImmutableList<String> taskIds = this.taskIds;
          if (taskIds == null ? context.getTaskIds() == null : taskIds.equals(context.getTaskIds())) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    String vehicleId = this.vehicleId;
    int i = 0;
    // A null field contributes 0 to the hash, matching equals() treating two nulls as equal.
    int hashCode = vehicleId == null ? 0 : vehicleId.hashCode();
    String taskId = this.taskId;
    int hashCode2 = taskId == null ? 0 : taskId.hashCode();
    ImmutableList<String> taskIds = this.taskIds;
    if (taskIds != null) {
      i = taskIds.hashCode();
    }
    // Folds the three field hashes in order with the multiplier 1000003; each earlier value is
    // multiplied again before the next hash is XORed in, so field order matters.
    return ((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ i;
  }

  @Override
  public final String toString() {
    String vehicleId = this.vehicleId;
    String taskId = this.taskId;
    // String.valueOf prints a null list as "null" instead of throwing.
    String valueOf = String.valueOf(this.taskIds);
    return "AuthTokenContext{vehicleId=" + vehicleId + ", taskId=" + taskId + ", taskIds=" + valueOf + "}";
  }

  @Override
  public final String getTaskId() {
    return this.taskId;
  }

  @Override
  public final String getVehicleId() {
    return this.vehicleId;
  }

  @Override
  public final Builder toBuilder() {
    return new AuthTokenContextBuilder(this, null);
  }

  @Override
  public final ImmutableList getTaskIds() {
    return this.taskIds;
  }
}
