package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import com.google.common.collect.ImmutableList;

/** Data required to generate an auth token consumable by Fleet Engine. */
public abstract class AuthTokenContext {

  public abstract String getVehicleId();

  public abstract String getTaskId();

  /**
   * May be null: the builder accepts a missing list, and equality treats null as a value of its
   * own.
   */
  public abstract ImmutableList<String> getTaskIds();

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new AuthTokenContextBuilder();
  }

  /** Builder for {@link AuthTokenContext}. */
  public abstract static class Builder {

    public abstract Builder setVehicleId(String vehicleId);

    public abstract Builder setTaskId(String taskId);

    public abstract Builder setTaskIds(ImmutableList<String> taskIds);

    public abstract AuthTokenContext create();

    /**
     * Delegates to create(). No property is required, so this never fails for a missing field.
     */
    public AuthTokenContext build() {
      return create();
    }
  }

  /** Supplies auth tokens for requests to Fleet Engine. */
  public interface AuthTokenFactory {

    /**
     * Called during requests to Fleet Engine for an Auth Token.
     *
     * @param context information to generate an auth token.
     * @return authToken used to authorize calls to Fleet Engine.
     */
    String getToken(AuthTokenContext context);
  }
}
