/*
 * Immutable DriverContext holding the seven properties passed to its constructor, with field-wise
 * equals, hashCode and toString. DriverContextBuilder creates it, through the
 * CachedAddressDriverContext subclass, after checking that every property but the status listener
 * is non-null; the value methods depend on that, since they dereference those six fields directly.
 * getFleetEngineServiceAddress() is inherited from DriverContext unchanged.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;




import android.app.Application;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

/**
 * Left non-final so CachedAddressDriverContext can extend it; its accessors and value methods are
 * final, leaving getFleetEngineServiceAddress() open to override.
 */
class DriverContextValue extends DriverContext {

  private final String providerId;
  private final String vehicleId;
  private final Application application;
  private final Navigator navigator;
  private final AuthTokenContext.AuthTokenFactory authTokenFactory;
  private final DriverContext.StatusListener statusListener;
  private final RoadSnappedLocationProvider roadSnappedLocationProvider;

  /**
   * Stores arguments as given without null checks; the builder performs those checks before
   * calling.
   */
  public DriverContextValue(String providerId, String vehicleId, Application application, Navigator navigator, AuthTokenContext.AuthTokenFactory authTokenFactory, DriverContext.StatusListener statusListener, RoadSnappedLocationProvider roadSnappedLocationProvider) {
    this.providerId = providerId;
    this.vehicleId = vehicleId;
    this.application = application;
    this.navigator = navigator;
    this.authTokenFactory = authTokenFactory;
    this.statusListener = statusListener;
    this.roadSnappedLocationProvider = roadSnappedLocationProvider;
  }

  @Override
  public final String getProviderId() {
    return this.providerId;
  }

  @Override
  public final String getVehicleId() {
    return this.vehicleId;
  }

  @Override
  public final Application getApplication() {
    return this.application;
  }

  @Override
  public final Navigator getNavigator() {
    return this.navigator;
  }

  @Override
  public final AuthTokenContext.AuthTokenFactory getAuthTokenFactory() {
    return this.authTokenFactory;
  }

  @Override
  public final StatusListener getStatusListener() {
    return this.statusListener;
  }

  @Override
  public final RoadSnappedLocationProvider getRoadSnappedLocationProvider() {
    return this.roadSnappedLocationProvider;
  }

  @Override
  public final String toString() {
    String providerId = this.providerId;
    String vehicleId = this.vehicleId;
    String application = this.application.toString();
    String navigator = this.navigator.toString();
    String authTokenFactory = this.authTokenFactory.toString();
    // statusListener alone is optional, so it is printed with String.valueOf, giving "null" when
    // absent; the other fields call toString() directly.
    String statusListener = String.valueOf(this.statusListener);
    String roadSnappedLocationProvider = this.roadSnappedLocationProvider.toString();
    StringBuilder builder = new StringBuilder("DriverContext{providerId=").append(providerId).append(", vehicleId=").append(vehicleId).append(", application=");
    builder.append(application).append(", navigator=").append(navigator).append(", authTokenFactory=");
    builder.append(authTokenFactory).append(", statusListener=").append(statusListener).append(", roadSnappedLocationProvider=");
    return builder.append(roadSnappedLocationProvider).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares with any DriverContext through its getters; only the status listener is compared
    // null-safely.
    if (obj instanceof DriverContext) {
      DriverContext driverContext = (DriverContext) obj;
      return this.providerId.equals(driverContext.getProviderId()) && this.vehicleId.equals(driverContext.getVehicleId()) && this.application.equals(driverContext.getApplication()) && this.navigator.equals(driverContext.getNavigator()) && this.authTokenFactory.equals(driverContext.getAuthTokenFactory()) && (this.statusListener == null ? driverContext.getStatusListener() == null : this.statusListener.equals(driverContext.getStatusListener())) && this.roadSnappedLocationProvider.equals(driverContext.getRoadSnappedLocationProvider());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field hash is XORed into the running value, which is then multiplied by 1000003, in
    // getter order; a null status listener contributes 0.
    int hashCode = ((((((((((this.providerId.hashCode() ^ 1000003) * 1000003) ^ this.vehicleId.hashCode()) * 1000003) ^ this.application.hashCode()) * 1000003) ^ this.navigator.hashCode()) * 1000003) ^ this.authTokenFactory.hashCode()) * 1000003);
    StatusListener listener = this.statusListener;
    return ((hashCode ^ (listener == null ? 0 : listener.hashCode())) * 1000003) ^ this.roadSnappedLocationProvider.hashCode();
  }

  @Override
  public final Builder toBuilder() {
    // Returns a builder preloaded with all seven properties; calling create() on it unchanged
    // yields an equal context.
    return new DriverContextBuilder(this, null);
  }
}
