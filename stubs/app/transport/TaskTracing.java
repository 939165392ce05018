package app.transport;

/**
 * Stand-in for the task-tracing switch (gRPC's PerfMark) that the copy's write tasks read as they start; nothing in
 * the tree turns tracing on, so it stays 0.
 */
public final class TaskTracing {
  public static int level;

  private TaskTracing() {}
}
