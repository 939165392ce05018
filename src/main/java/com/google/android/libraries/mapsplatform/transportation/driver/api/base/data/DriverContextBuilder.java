/*
 * Mutable builder behind DriverContext.builder(application) and toBuilder(). Setters for the six
 * required properties reject null at once, while the status listener may be left unset or cleared.
 * create() returns a CachedAddressDriverContext only when all six required fields are set;
 * otherwise it throws IllegalStateException naming each missing one.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import android.app.Application;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

final class DriverContextBuilder extends DriverContext.Builder {
  private Application application;
  private Navigator navigator;
  private AuthTokenContext.AuthTokenFactory authTokenFactory;
  private DriverContext.StatusListener statusListener;
  private RoadSnappedLocationProvider roadSnappedLocationProvider;
  private String providerId;
  private String vehicleId;

  /**
   * Copies every property of an existing context, including a null status listener, so toBuilder()
   * callers change only what they set afterwards.
   */
  public DriverContextBuilder(DriverContext source, DriverContextBuilderTag ignored) {
    providerId = source.getProviderId();
    vehicleId = source.getVehicleId();
    application = source.getApplication();
    navigator = source.getNavigator();
    authTokenFactory = source.getAuthTokenFactory();
    statusListener = source.getStatusListener();
    roadSnappedLocationProvider = source.getRoadSnappedLocationProvider();
  }

  public DriverContextBuilder() {
  }

  @Override
  public final DriverContext.Builder setApplication(Application application) {
    // Null fails here with NullPointerException rather than at create(); the same holds for every
    // setter below except setStatusListener.
    if (application == null) {
      throw new NullPointerException("Null application");
    }
    this.application = application;
    return this;
  }

  @Override
  public final DriverContext.Builder setAuthTokenFactory(AuthTokenContext.AuthTokenFactory authTokenFactory) {
    if (authTokenFactory == null) {
      throw new NullPointerException("Null authTokenFactory");
    }
    this.authTokenFactory = authTokenFactory;
    return this;
  }

  @Override
  public final DriverContext.Builder setNavigator(Navigator navigator) {
    if (navigator == null) {
      throw new NullPointerException("Null navigator");
    }
    this.navigator = navigator;
    return this;
  }

  @Override
  public final DriverContext.Builder setProviderId(String providerId) {
    if (providerId == null) {
      throw new NullPointerException("Null providerId");
    }
    this.providerId = providerId;
    return this;
  }

  @Override
  public final DriverContext.Builder setRoadSnappedLocationProvider(RoadSnappedLocationProvider roadSnappedLocationProvider) {
    if (roadSnappedLocationProvider == null) {
      throw new NullPointerException("Null roadSnappedLocationProvider");
    }
    this.roadSnappedLocationProvider = roadSnappedLocationProvider;
    return this;
  }

  @Override
  public final DriverContext.Builder setVehicleId(String vehicleId) {
    if (vehicleId == null) {
      throw new NullPointerException("Null vehicleId");
    }
    this.vehicleId = vehicleId;
    return this;
  }

  @Override
  public final DriverContext create() {
    // Checks the required fields in a fixed order; statusListener is not checked and may be passed
    // on as null.
    String providerId = this.providerId;
    if (providerId != null) {
      String vehicleId = this.vehicleId;
      if (vehicleId != null) {
        Application application = this.application;
        if (application != null) {
          Navigator navigator = this.navigator;
          if (navigator != null) {
            AuthTokenContext.AuthTokenFactory authTokenFactory = this.authTokenFactory;
            if (authTokenFactory != null) {
              RoadSnappedLocationProvider roadSnappedLocationProvider = this.roadSnappedLocationProvider;
              if (roadSnappedLocationProvider != null) {
                // The cached-address subclass is returned, so getFleetEngineServiceAddress() on
                // the result does its meta-data lookup only until one lookup succeeds.
                return new CachedAddressDriverContext(providerId, vehicleId, application, navigator, authTokenFactory, statusListener, roadSnappedLocationProvider);
              }
            }
          }
        }
      }
    }
    // Lists every missing field, not just the first: with only application set, as
    // DriverContext.builder() leaves it, the message reads "Missing required properties:
    // providerId vehicleId navigator authTokenFactory roadSnappedLocationProvider".
    StringBuilder sb = new StringBuilder();
    if (this.providerId == null) {
      sb.append(" providerId");
    }
    if (this.vehicleId == null) {
      sb.append(" vehicleId");
    }
    if (this.application == null) {
      sb.append(" application");
    }
    if (this.navigator == null) {
      sb.append(" navigator");
    }
    if (this.authTokenFactory == null) {
      sb.append(" authTokenFactory");
    }
    if (this.roadSnappedLocationProvider == null) {
      sb.append(" roadSnappedLocationProvider");
    }
    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
  }

  @Override
  public final DriverContext.Builder setStatusListener(DriverContext.StatusListener statusListener) {
    // No null check: clearing the optional listener with null is allowed.
    this.statusListener = statusListener;
    return this;
  }
}
