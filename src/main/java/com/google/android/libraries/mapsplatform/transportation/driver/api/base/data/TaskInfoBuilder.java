/*
 * Mutable builder behind TaskInfo.builder() and toBuilder(); autoBuild() returns a TaskInfoImpl
 * once the task ID is set and the duration has been set at least once.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

final class TaskInfoBuilder extends TaskInfo.Builder {
  private String taskId;
  private long taskDurationSeconds;
  /**
   * Becomes 1 once a duration is set or copied; TaskInfo.builder() sets duration 0, so only a bare
   * new TaskInfoBuilder() starts at 0.
   */
  private byte initFlags;

  public TaskInfoBuilder(TaskInfo source, TaskInfoBuilderTag ignored) {
    taskId = source.getTaskId();
    taskDurationSeconds = source.getTaskDurationSeconds();
    initFlags = (byte) 1;
  }

  public TaskInfoBuilder() {
  }

  @Override
  public final TaskInfo.Builder setTaskId(String taskId) {
    if (taskId == null) {
      throw new NullPointerException("Null taskId");
    }
    this.taskId = taskId;
    return this;
  }

  @Override
  public final TaskInfo.Builder setTaskDurationSeconds(long taskDurationSeconds) {
    this.taskDurationSeconds = taskDurationSeconds;
    initFlags = 1;
    return this;
  }

  @Override
  public final TaskInfo autoBuild() {
    if (initFlags == 1) {
      String taskId = this.taskId;
      if (taskId != null) {
        return new TaskInfoImpl(taskId, taskDurationSeconds, null);
      }
    }
    StringBuilder sb = new StringBuilder();
    if (this.taskId == null) {
      sb.append(" taskId");
    }
    // A duration of 0 still counts as set; only the flag, not the value, decides.
    if (initFlags == 0) {
      sb.append(" taskDurationSeconds");
    }
    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
  }
}
