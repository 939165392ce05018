package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

/** Data required to establish a Driver connection with Fleet Engine. */
public abstract class DriverContext {

  /**
   * Application meta-data key whose string value overrides the default service address below.
   */
  private static final String FLEET_ENGINE_SERVER_ADDRESS_METAKEY =
      "com.google.android.libraries.navigation.fleet_engine_server_address";
  private static final String DEFAULT_FLEET_ENGINE_SERVER_ADDRESS = "fleetengine.googleapis.com:443";

  /**
   * Returns the provider ID.
   *
   * @return A string representing the provider ID.
   */
  public abstract String getProviderId();

  public abstract String getVehicleId();

  /** Returns the application context. */
  public abstract Application getApplication();

  /** Returns the navigator associated with this context. */
  public abstract Navigator getNavigator();

  /** Returns the factory for authorization tokens. */
  public abstract AuthTokenContext.AuthTokenFactory getAuthTokenFactory();

  /** Returns the optional listener for status updates from the SDK. */
  public abstract StatusListener getStatusListener();

  /** Returns the RoadSnappedProvider to get the current location on the road. */
  public abstract RoadSnappedLocationProvider getRoadSnappedLocationProvider();

  /**
   * Returns the Fleet Engine service address, read from the application meta-data or the default
   * one.
   */
  public String getFleetEngineServiceAddress() {
    // Falls back to the default when the package has no meta-data, the key is absent or not a
    // string, or the package lookup fails. This reads the package manager on every call unless a
    // subclass caches the result.
    Context ctx = getApplication();
    String serviceAddress;
    try {
      BaseBundle metaData =
          ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
      if (metaData != null) {
        serviceAddress = metaData.getString(FLEET_ENGINE_SERVER_ADDRESS_METAKEY);
        if (serviceAddress != null) {
          return serviceAddress;
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      // Continue, to retrieve the default value.
    }
    return DEFAULT_FLEET_ENGINE_SERVER_ADDRESS;
  }

  /**
   * Returns a builder prefilled with every property of this context, so a copy can change a single
   * field.
   */
  public abstract Builder toBuilder();

  /**
   * The application is set first, so a null application throws here rather than at build time.
   */
  public static Builder builder(Application application) {
    return new DriverContextBuilder().setApplication(application);
  }

  /** Builder for {@link DriverContext}. */
  public abstract static class Builder {

    public abstract Builder setProviderId(String providerId);

    public abstract Builder setVehicleId(String vehicleId);

    public abstract Builder setApplication(Application application);

    public abstract Builder setNavigator(Navigator navigator);

    public abstract Builder setAuthTokenFactory(AuthTokenContext.AuthTokenFactory authTokenFactory);

    /** Sets an optional status listener. */
    public abstract Builder setStatusListener(StatusListener listener);

    /** Sets the road snapped location provider*/
    public abstract Builder setRoadSnappedLocationProvider(RoadSnappedLocationProvider roadSnappedLocationProvider);

    /**
     * Throws IllegalStateException naming every unset required property; the status listener is
     * the only optional one.
     */
    public abstract DriverContext create();

    public DriverContext build() {
      return create();
    }
  }

  /** Listener for status updates from the SDK. */
  public interface StatusListener {

    enum StatusLevel {
      DEBUG,
      INFO,
      WARNING,
      ERROR
    }

    enum StatusCode {
      DEFAULT,
      UNKNOWN_ERROR,
      VEHICLE_NOT_FOUND,
      BACKEND_CONNECTIVITY_ERROR,
      PERMISSION_DENIED,
      SERVICE_ERROR,
    }

    /**
     * Updates the provider status.
     *
     * @param level Provider status' severity level (info, warning, severe, etc.).
     * @param code Provider status code (no error, no vehicle, internet connectivity issue, etc.)
     * @param description A user-readable description of the status.
     */
    void updateStatus(StatusLevel level, StatusCode code, String description);
  }
}
