/*
 * Converts a TaskInfo into a TaskInfoProto through the shared INSTANCE, the inverse of
 * ProtoToTaskInfoFunction.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import com.google.common.base.Function;

import app.transport.DurationUtil;
import app.transport.MessageBuilder5;
import transport.TaskInfoProto;

public final class TaskInfoToProtoFunction implements Function {

  public static final TaskInfoToProtoFunction INSTANCE = new TaskInfoToProtoFunction();

  private TaskInfoToProtoFunction() {}

  @Override
  public Object apply(Object input) {
    TaskInfo taskInfo = (TaskInfo) input;
    MessageBuilder5 builder = TaskInfoProto.newBuilder();

    // copyOnWrite comes before each static setter so that the write lands in the builder's own
    // working instance.
    builder.copyOnWrite();
    TaskInfoProto.setTaskId((TaskInfoProto) builder.instance, taskInfo.getTaskId());
    builder.copyOnWrite();
    // The duration field is set for every input, including 0 seconds, with the first
    // DurationUtil.create argument fixed at 0.
    TaskInfoProto.setTaskDuration(
        (TaskInfoProto) builder.instance, DurationUtil.create(0, taskInfo.getTaskDurationSeconds()));
    return (TaskInfoProto) builder.build();
  }
}
