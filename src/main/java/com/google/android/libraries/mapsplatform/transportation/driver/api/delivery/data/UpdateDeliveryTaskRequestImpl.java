/*
 * Holds the three values of a task update request as final fields and exposes them with
 * value-based toString, equals and hashCode. The builder refuses to build unless taskId and
 * taskOutcomeTimestamp are non-null. equals and hashCode depend on that, since they call methods
 * on both fields without null checks.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.Task;

/** Immutable {@link UpdateDeliveryTaskRequest} created by {@link UpdateDeliveryTaskRequestBuilder}. */
final class UpdateDeliveryTaskRequestImpl extends UpdateDeliveryTaskRequest {
  private final String taskId;
  private final int taskOutcome;
  private final Long taskOutcomeTimestamp;

  public UpdateDeliveryTaskRequestImpl(
      String taskId,
      int taskOutcome,
      Long taskOutcomeTimestamp,
      UpdateDeliveryTaskRequestConstructorTag tag) {
    this.taskId = taskId;
    this.taskOutcome = taskOutcome;
    this.taskOutcomeTimestamp = taskOutcomeTimestamp;
  }

  @Override
  public String getTaskId() {
    return taskId;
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
  public String toString() {
    return "UpdateDeliveryTaskRequest{"
        + "taskId=" + taskId + ", "
        + "taskOutcome=" + taskOutcome + ", "
        + "taskOutcomeTimestamp=" + taskOutcomeTimestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the interface getters, so another implementation with the same id, outcome
    // and timestamp counts as equal; the Long timestamps are compared by value with equals, not by
    // reference.
    if (o instanceof UpdateDeliveryTaskRequest) {
      UpdateDeliveryTaskRequest that = (UpdateDeliveryTaskRequest) o;
      return this.taskId.equals(that.getTaskId())
          && this.taskOutcome == that.getTaskOutcome()
          && this.taskOutcomeTimestamp.equals(that.getTaskOutcomeTimestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before mixing in each of the three fields, so swapping values between
    // fields changes the result.
    int h = 1;
    h *= 1000003;
    h ^= taskId.hashCode();
    h *= 1000003;
    h ^= taskOutcome;
    h *= 1000003;
    h ^= taskOutcomeTimestamp.hashCode();
    return h;
  }
}
