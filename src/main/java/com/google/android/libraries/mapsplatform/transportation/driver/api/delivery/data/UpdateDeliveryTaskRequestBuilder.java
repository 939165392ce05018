/*
 * Builds an UpdateDeliveryTaskRequestImpl from a task id, an outcome and an outcome timestamp, all
 * three of which are required. The outcome is a primitive, so initBits records whether it was set.
 * The timestamp is boxed into a Long, and null there means it was never set.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

/** Builder for {@link UpdateDeliveryTaskRequestImpl} that checks all required properties were set. */
final class UpdateDeliveryTaskRequestBuilder extends UpdateDeliveryTaskRequest.Builder {
  private String taskId;
  private int taskOutcome;
  private Long taskOutcomeTimestamp;
  // Set to 1 once taskOutcome has been given.
  private byte initBits;

  public UpdateDeliveryTaskRequestBuilder() {
  }

  @Override
  public UpdateDeliveryTaskRequest.Builder setTaskId(String taskId) {
    if (taskId == null) {
      throw new NullPointerException("Null taskId");
    }
    this.taskId = taskId;
    return this;
  }

  @Override
  public UpdateDeliveryTaskRequest.Builder setTaskOutcome(int taskOutcome) {
    this.taskOutcome = taskOutcome;
    // A plain assignment is enough because the outcome is the only tracked primitive; once the
    // value is 1, it stays 1.
    initBits = (byte) 1;
    return this;
  }

  @Override
  public UpdateDeliveryTaskRequest.Builder setTaskOutcomeTimestamp(long taskOutcomeTimestamp) {
    this.taskOutcomeTimestamp = taskOutcomeTimestamp;
    return this;
  }

  @Override
  public UpdateDeliveryTaskRequest autoBuild() {
    // Fails unless all three were set; for example, with only the id and outcome given, the
    // message is Missing required properties: taskOutcomeTimestamp.
    if (initBits != 1
        || taskId == null
        || taskOutcomeTimestamp == null) {
      StringBuilder missing = new StringBuilder();
      if (taskId == null) {
        missing.append(" taskId");
      }
      if (initBits == 0) {
        missing.append(" taskOutcome");
      }
      if (taskOutcomeTimestamp == null) {
        missing.append(" taskOutcomeTimestamp");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return
        new UpdateDeliveryTaskRequestImpl(
            taskId,
            taskOutcome,
            taskOutcomeTimestamp,
            null);
  }

}
