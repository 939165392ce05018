package app.transport;

/** Where a {@link NestedTask} comes from. */
public interface TaskSource {
}
