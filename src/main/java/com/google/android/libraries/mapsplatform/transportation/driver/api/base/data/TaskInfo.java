package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import java.util.Objects;

/** Information about a task associated with a vehicle stop. */
public abstract class TaskInfo {

  /**
   * @return The string identifier for this task.
   */
  public abstract String getTaskId();

  /**
   * @return The expected duration of the task, after the vehicle has arrived.
   */
  public abstract long getTaskDurationSeconds();

  public abstract static class Builder {

    /** Sets the task ID. This is a required property. */
    public abstract Builder setTaskId(String taskId);

    /**
     * Sets the duration, in seconds. Optional property.
     *
     * @param value The duration, in seconds.
     */
    public abstract Builder setTaskDurationSeconds(long value);

    /**
     * Builds and returns an instance of {@link TaskInfo} with the configured properties.
     *
     * @return An instance of {@link TaskInfo}.
     * @throws IllegalStateException if the task ID is not set.
     */
    public TaskInfo build() {
      // autoBuild() already throws IllegalStateException, listing the missing names, when the task
      // ID or the duration was never set.
      TaskInfo result = autoBuild();
      // The task ID must be set.
      Objects.requireNonNull(result.getTaskId());
      return result;
    }

    public abstract TaskInfo autoBuild();
  }

  public static Builder builder() {
    // Presetting the duration to 0 makes it optional; without this call the builder's own check
    // would reject one that never set it.
    return new TaskInfoBuilder().setTaskDurationSeconds(0L);
  }

  public abstract Builder toBuilder();
}
