/*
 * Immutable TaskInfo value holding a task ID and a duration in seconds. It gives value equality
 * against any TaskInfo implementation, and toBuilder leads back to TaskInfoBuilder.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

final class TaskInfoImpl extends TaskInfo {
  private final String taskId;
  private final long taskDurationSeconds;

  /**
   * The marker argument is never read; it only selects this constructor, so callers pass null.
   * taskId is not checked here, yet equals and hashCode dereference it, so it must be non-null.
   */
  public TaskInfoImpl(String taskId, long taskDurationSeconds, TaskInfoMarker ignored) {
    this.taskId = taskId;
    this.taskDurationSeconds = taskDurationSeconds;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TaskInfo) {
      TaskInfo that = (TaskInfo) o;
      if (taskId.equals(that.getTaskId())
          && taskDurationSeconds == that.getTaskDurationSeconds()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = taskId.hashCode() ^ 1000003;
    // The long is folded by XORing its high and low 32-bit halves: a duration of 5 gives 5, and
    // 2^32 gives 1.
    return h * 1000003 ^ (int) (taskDurationSeconds ^ taskDurationSeconds >>> 32);
  }

  @Override
  public String toString() {
    return "TaskInfo{taskId=" + taskId + ", taskDurationSeconds=" + taskDurationSeconds + "}";
  }

  @Override
  public long getTaskDurationSeconds() {
    return taskDurationSeconds;
  }

  @Override
  public String getTaskId() {
    return taskId;
  }

  @Override
  public TaskInfo.Builder toBuilder() {
    return new TaskInfoBuilder(this, null);
  }
}
