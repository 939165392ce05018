package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.Task;

/**
 * Contains information necessary to update a delivery task.
 * Allows the update of:
 *
 * <ul>
 *   <li>Task outcome
 *   <li>Task outcome timestamp
 * </ul>
 */
public abstract class UpdateDeliveryTaskRequest {
  /** Default builder for {@link UpdateDeliveryTaskRequest}. */
  public abstract static class Builder {

    /** Identifier of the task to update the outcome of. */
    public abstract Builder setTaskId(String taskId);

    /** Outcome of this task. */
    public abstract Builder setTaskOutcome(@Task.TaskOutcome int taskOutcome);

    /** Milliseconds since POSIX epoch. */
    public abstract Builder setTaskOutcomeTimestamp(long outcomeTimestamp);

    /**
     * Required fields are enforced only by the implementation of this method.
     */
    public abstract UpdateDeliveryTaskRequest autoBuild();

    /** Builds the request. */
    public UpdateDeliveryTaskRequest build() {
      // There is nothing but the base validation to do here.
      UpdateDeliveryTaskRequest request = autoBuild();

      // Unlike DeliveryTask.build(), nothing here ties the outcome to the timestamp.
      return request;
    }
  };

  /** Creates a new builder for the given task ID. */
  public static Builder builder(String taskId) {
    UpdateDeliveryTaskRequestBuilder builder = new UpdateDeliveryTaskRequestBuilder();
    builder.setTaskId(taskId);
    return builder;
  }

  /** ID of the task to update. */
  public abstract String getTaskId();

  /** New outcome for the task. */
  @Task.TaskOutcome
  public abstract int getTaskOutcome();

  /** New outcome timestamp for the task, milliseconds since POSIX epoch. */
  public abstract Long getTaskOutcomeTimestamp();

  /** Do not use this directly. Use {@link #builder(String)}. */
  public UpdateDeliveryTaskRequest() {}
}
