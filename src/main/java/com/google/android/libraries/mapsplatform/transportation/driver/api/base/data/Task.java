package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import android.util.Pair;

import com.google.android.libraries.navigation.Waypoint;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** An individual task assignment to assist in Fleet Engine integration. */
public abstract class Task {
  // Format of a task name: "providers/<PROVIDER_ID>/tasks/<TASK_ID>".
  private static final String TASK_NAME_FORMAT = "providers/%s/tasks/%s";

  public abstract String getVehicleId();

  public abstract String getTaskId();

  public abstract String getTaskName();

  /** The string identifer for tracking this task. */
  public abstract String getTrackingId();

  public abstract String getProviderId();

  public abstract Long getTaskOutcomeTimestamp();

  /** The duration of the task, in seconds. */
  public abstract long getTaskDurationSeconds();

  /**
   * The annotations on these getters do not restrict the int, so values outside the listed
   * constants can occur.
   */
  public abstract @TaskOutcome int getTaskOutcome();

  public abstract @TaskState int getTaskState();

  public abstract @TaskType int getTaskType();

  public abstract Waypoint getPlannedWaypoint();

  /** Represents the possible outcomes of a task. */
  public @interface TaskOutcome {
    /** Default task outcome. */
    int UNSPECIFIED = 0;

    /** Task succeeded. */
    int SUCCEEDED = 1;

    /** Task failed. */
    int FAILED = 2;
  }

  /** Represents the possible states of a task. */
  public @interface TaskState {
    /** Default task state. */
    int UNSPECIFIED = 0;

    /** Task is open and not completed yet. */
    int OPEN = 1;

    /** Task is complete. */
    int CLOSED = 2;
  }

  /** Represents the possible types of a task. */
  public @interface TaskType {
    /** Default task type. */
    int UNSPECIFIED = 0;

    /** Ridesharing pick up task. */
    int RIDESHARING_PICKUP = 1;

    /** Ridesharing intermediate destination task. */
    int RIDESHARING_INTERMEDIATE = 2;

    /** Ridesharing drop off task. */
    int RIDESHARING_DROPOFF = 3;

    /** Deliveries pick up task. */
    int DELIVERY_PICKUP = 10;

    /** Deliveries drop off task. */
    int DELIVERY_DELIVERY = 11;

    /** Deliveries scheduled stop task. */
    int DELIVERY_SCHEDULED_STOP = 12;

    /** Deliveries unavailable task. */
    int DELIVERY_UNAVAILABLE = 13;
  }

  /**
   * Returns the tracking ID of this task.
   *
   * @deprecated Use {@link #getTrackingId()}.
   */
  @Deprecated
  public final String getParentId() {
      // Kept as a final alias so that subclasses cannot make the two getters disagree.
      return getTrackingId();
  }

  /**
   * Returns the fully-qualified Fleet Engine {@link Task} name for the given provider and task
   * IDs.
   *
   * @param  unused_providerId not used
   * @param  providerId the provider ID
   * @param  taskId the vehicle task ID
   * @return the fully-qualified Task name
   */
  public static String formatTaskName(String unused_providerId, String providerId, String taskId) {
    // The first argument is ignored. Example: ("x", "p1", "t7") gives "providers/p1/tasks/t7". IDs
    // are inserted without escaping, so a '/' inside one changes the path structure.
    return String.format(TASK_NAME_FORMAT, providerId, taskId);
  }

  /**
   * Parses a fully-qualified Fleet Engine {@link Task} name into a <providerId, taskId> pair.
   *
   * @param taskNamePattern The regex pattern object describing the task name format, with two
   *     groups.
   * @param taskName The fully-qualified Fleet Engine {@link Task} name to be parsed.
   * @return a <providerId, taskId> pair corresponding to the fully-qualified Fleet Engine {@link
   *     Task} name.
   */
  public static Pair<String, String> parseTaskName(Pattern taskNamePattern, String taskName) {
    // matches() requires the whole name to match, not a substring. The pattern must have exactly
    // two groups, with the provider first and the task second.
    Matcher m = taskNamePattern.matcher(taskName);
    if (!m.matches() || m.groupCount() != 2) {
      throw new IllegalArgumentException("Invalid task name: " + taskName);
    }
    // A group that did not take part in the match yields null, which is rejected below. Example:
    // "providers/([^/]+)/tasks/([^/]+)" on "providers/p1/tasks/t7" gives ("p1", "t7").
    String providerId = m.group(1);
    String taskId = m.group(2);
    if (providerId == null || taskId == null) {
      throw new IllegalArgumentException("Invalid task name: " + taskName);
    }
    return Pair.create(providerId, taskId);
  }
}
