package app.transport;

/** A task with its source and the task it belongs to ({@code unit}, a {@link NestedTask} itself, or null). */
public abstract class BaseTask {
  public final TaskSource source;
  public final NestedTask unit;

  protected BaseTask(TaskSource source, NestedTask unit) {
    this.source = source;
    this.unit = unit;
  }
}
