/*
 * Holds one task's id and duration as a lite message. The class initializer creates and registers
 * the default instance that builders, getDefaultInstance and dynamicMethod all hand out. The
 * setters are static and take the target message. taskId starts empty. An unset duration reads as
 * GnssTimestamp's default, and hasTaskDuration tells an unset duration apart from a set one.
 */
package transport;

import app.transport.BaseMessage;
import app.transport.DefaultInstanceParser;
import app.transport.GnssTimestamp;
import app.transport.MessageBuilder5;
import app.transport.MessageParser;
import app.transport.SchemaMessage;

/** Lite message of one task at a vehicle stop: the task's id and how long it takes. */
public final class TaskInfoProto extends BaseMessage implements SchemaMessage {
  private static final TaskInfoProto DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private String taskId = "";
  private GnssTimestamp taskDuration;

  /** Builder of {@link TaskInfoProto}. */
  public static final class Builder extends MessageBuilder5 implements SchemaMessage {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static TaskInfoProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setTaskId(TaskInfoProto message, String value) {
    // Throws NullPointerException on a null id before the field changes, so taskId stays non-null.
    value.getClass();
    message.taskId = value;
  }

  public static void setTaskDuration(TaskInfoProto message, GnssTimestamp value) {
    value.getClass();
    message.taskDuration = value;
  }

  public final String getTaskId() {
    return taskId;
  }

  /**
   * This is the only way to tell an unset duration from one set to the default, since
   * getTaskDuration returns the default in both cases.
   */
  public final boolean hasTaskDuration() {
    return taskDuration != null;
  }

  public final GnssTimestamp getTaskDuration() {
    return taskDuration == null ? GnssTimestamp.getDefaultInstance() : taskDuration;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"taskId", "taskDuration"});
      case 3:
        return new TaskInfoProto();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        // Double-checked creation: the volatile field is read once without a lock, then again
        // under the class lock, so threads racing on the first call share one
        // DefaultInstanceParser.
        if (parser == null) {
          synchronized (TaskInfoProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  static {
    TaskInfoProto instance = new TaskInfoProto();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(TaskInfoProto.class, instance);
  }
}
