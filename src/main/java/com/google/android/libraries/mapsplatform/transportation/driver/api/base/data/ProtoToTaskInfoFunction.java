/*
 * Converts a TaskInfoProto into a TaskInfo value through the shared INSTANCE, the reverse of
 * TaskInfoToProtoFunction. The input is cast directly, so any other type fails with
 * ClassCastException.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import com.google.common.base.Function;

import transport.TaskInfoProto;

public final class ProtoToTaskInfoFunction implements Function {

  public static final ProtoToTaskInfoFunction INSTANCE = new ProtoToTaskInfoFunction();

  private ProtoToTaskInfoFunction() {}

  @Override
  public Object apply(Object input) {
    TaskInfoProto taskInfoProto = (TaskInfoProto) input;
    long taskDuration = 0L;

    // An unset duration leaves 0 seconds. A set one contributes only its getSeconds() value, so
    // any other part of the duration is not carried over.
    if (taskInfoProto.hasTaskDuration()) {
      taskDuration = taskInfoProto.getTaskDuration().getSeconds();
    }
    TaskInfo.Builder builder = TaskInfo.builder();
    builder.setTaskId(taskInfoProto.getTaskId());
    builder.setTaskDurationSeconds(taskDuration);
    return builder.build();
  }
}
