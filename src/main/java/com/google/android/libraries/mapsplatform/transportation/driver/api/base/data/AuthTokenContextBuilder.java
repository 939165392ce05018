/*
 * Mutable builder behind AuthTokenContext.builder() and toBuilder(): setters store values without
 * null checks and return the builder for chaining, and create() copies the current fields into a
 * new AuthTokenContextValue, so later setter calls do not change contexts already created.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import com.google.common.collect.ImmutableList;

final class AuthTokenContextBuilder extends AuthTokenContext.Builder {
  private String vehicleId;
  private String taskId;
  private ImmutableList taskIds;

  /**
   * Copies all three fields from an existing context, so toBuilder() edits start from its values.
   */
  public AuthTokenContextBuilder(AuthTokenContext source, AuthTokenContextBuilderTag ignored) {
    vehicleId = source.getVehicleId();
    taskId = source.getTaskId();
    taskIds = source.getTaskIds();
  }

  public AuthTokenContextBuilder() {
  }

  @Override
  public final AuthTokenContext.Builder setTaskId(String taskId) {
    this.taskId = taskId;
    return this;
  }

  @Override
  public final AuthTokenContext.Builder setVehicleId(String vehicleId) {
    this.vehicleId = vehicleId;
    return this;
  }

  @Override
  public final AuthTokenContext.Builder setTaskIds(ImmutableList taskIds) {
    this.taskIds = taskIds;
    return this;
  }

  @Override
  public final AuthTokenContext create() {
    return new AuthTokenContextValue(vehicleId, taskId, taskIds, null);
  }
}
