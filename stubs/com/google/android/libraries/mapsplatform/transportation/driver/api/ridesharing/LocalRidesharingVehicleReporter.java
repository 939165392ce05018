// Stand-in for the Driver SDK's ridesharing vehicle reporter (the SDK is not served; the tree's reporter,
// VehicleStateReporter with FleetEventHandler, schedules its refresh as DriverTaskRunnable, whose other cases drive
// renamed gRPC stream internals that are not in the tree, and waits for Navigation SDK members): the concrete
// RidesharingVehicleReporter that RidesharingDriverApi hands out. It listens to the DriverContext's
// RoadSnappedLocationProvider while tracking is on and sends the vehicle's state, each with a token from the
// DriverContext's AuthTokenFactory, to the in-memory LocalFleetEngine on its own thread (as the SDK does, so that
// a token fetch never runs on the main thread). Locations go as the tree's UpdateVehicle requests (the vehicle's
// last_location) through the tree's VehicleClient and CloudGrpcClient, with the token from the tree's
// AuthTokenInterceptor; the channel under it (app.transport.u9_2) hands each call to the LocalFleetEngine. They are
// sent at most once per reporting interval: the newest one is kept until the interval has passed. Refused or
// failed requests reach the DriverContext's StatusListener.
package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing;

import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.AuthTokenContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.AuthTokenInterceptor;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.ClientJourneyRecorder;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.CloudGrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.transport.DoubleMessage;
import app.transport.FieldMask;
import app.transport.LatLngBuilder;
import app.transport.MeasurementValue;
import app.transport.SettingsMessage;
import app.transport.SettingsMessageBuilder;
import app.transport.Timestamps;
import app.transport.VehicleClient;
import app.transport.VehicleStateBuilder;

public final class LocalRidesharingVehicleReporter extends RidesharingVehicleReporter
    implements RoadSnappedLocationProvider.LocationListener {
  /** The SDK's default reporting interval. */
  private static final long DEFAULT_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(10);

  private final DriverContext driverContext;
  private final LocalFleetEngine fleetEngine;
  private final String vehicleName;
  private final HandlerThread thread;
  private final Handler handler;
  private final ExecutorService callExecutor = Executors.newSingleThreadExecutor();
  private final CloudGrpcClient grpcClient;
  private final VehicleClient vehicleClient;

  private volatile long intervalMillis = DEFAULT_INTERVAL_MILLIS;
  private volatile boolean tracking;
  private Location pendingLocation;
  private boolean sendScheduled;
  private long lastSentAt = -1;

  LocalRidesharingVehicleReporter(DriverContext driverContext, LocalFleetEngine fleetEngine, Logger logger) {
    super(logger);
    this.driverContext = driverContext;
    this.fleetEngine = fleetEngine;
    this.vehicleName = LocalFleetEngine.vehicleName(driverContext.getProviderId(), driverContext.getVehicleId());
    this.thread = new HandlerThread("FleetEngineReporter");
    this.thread.start();
    this.handler = new Handler(thread.getLooper());
    this.grpcClient = new CloudGrpcClient("fleetengine.googleapis.com", driverContext.getProviderId(), callExecutor,
        new AuthTokenInterceptor(driverContext.getAuthTokenFactory(), driverContext.getVehicleId(), logger), 0);
    this.vehicleClient = new VehicleClient(grpcClient, driverContext.getProviderId(), driverContext.getVehicleId(),
        ClientJourneyRecorder.createInstance(driverContext.getNavigator()), logger);
  }

  @Override
  public void doEnableLocationTracking() {
    if (tracking) {
      return;
    }
    tracking = true;
    driverContext.getRoadSnappedLocationProvider().addLocationListener(this);
  }

  @Override
  public void doDisableLocationTracking() {
    tracking = false;
    driverContext.getRoadSnappedLocationProvider().removeLocationListener(this);
  }

  @Override
  public boolean doIsLocationTrackingEnabled() {
    return tracking;
  }

  @Override
  public void doSetLocationReportingInterval(long interval, TimeUnit unit) {
    intervalMillis = unit.toMillis(interval);
  }

  @Override
  public long readLocationReportingInterval() {
    return intervalMillis;
  }

  @Override
  public void doSetSupplementalLocation(Location location) {
    offerLocation(location);
  }

  @Override
  public void dispatchVehicleState(VehicleState vehicleState) {
    handler.post(() -> {
      String token = token();
      if (token != null && !fleetEngine.updateVehicleState(vehicleName, vehicleState.name(), token)) {
        status(DriverContext.StatusListener.StatusCode.PERMISSION_DENIED, "Vehicle state update refused");
      }
    });
  }

  @Override
  public void onLocationChanged(Location location) {
    if (tracking) {
      offerLocation(location);
    }
  }

  @Override
  public void onRawLocationUpdate(Location location) {
    // Fleet Engine gets the road-snapped locations only.
  }

  /** Stops listening and ends the reporter's thread once the requests already due are sent. */
  void shutdown() {
    doDisableLocationTracking();
    handler.post(() -> {
      vehicleClient.cleanUp();
      try {
        grpcClient.close();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      callExecutor.shutdown();
    });
    thread.quitSafely();
  }

  private synchronized void offerLocation(Location location) {
    pendingLocation = new Location(location);
    if (sendScheduled) {
      return;
    }
    sendScheduled = true;
    long now = SystemClock.uptimeMillis();
    long delay = lastSentAt < 0 ? 0 : Math.max(0, lastSentAt + intervalMillis - now);
    handler.postDelayed(this::sendPendingLocation, delay);
  }

  private void sendPendingLocation() {
    Location location;
    synchronized (this) {
      location = pendingLocation;
      pendingLocation = null;
      sendScheduled = false;
      lastSentAt = SystemClock.uptimeMillis();
    }
    if (location == null) {
      return;
    }
    try {
      vehicleClient.sendWithRetry(vehicleWithLocation(location), lastLocationMask(), intervalMillis);
    } catch (SecurityException e) {
      status(DriverContext.StatusListener.StatusCode.PERMISSION_DENIED, "Permission denied.");
    } catch (RuntimeException e) {
      status(DriverContext.StatusListener.StatusCode.UNKNOWN_ERROR, "Failed update: " + e);
    }
  }

  /** The vehicle with the fix as its last location: position, time, and the accuracy, speed and altitude it has. */
  private app.transport.VehicleState vehicleWithLocation(Location location) {
    LatLngBuilder latLng = DoubleMessage.newBuilder().setLatitude(location.getLatitude()).setLongitude(location.getLongitude());
    SettingsMessageBuilder last = SettingsMessage.newBuilder();
    last.copyOnWrite();
    SettingsMessage.setLocation((SettingsMessage) last.instance, (DoubleMessage) latLng.build());
    last.copyOnWrite();
    SettingsMessage.setLocationTime((SettingsMessage) last.instance, Timestamps.fromMillis(location.getTime()));
    if (location.hasAccuracy()) {
      last.copyOnWrite();
      SettingsMessage.setAccuracy((SettingsMessage) last.instance, MeasurementValue.of(location.getAccuracy()));
    }
    if (location.hasSpeed()) {
      last.copyOnWrite();
      SettingsMessage.setSpeed((SettingsMessage) last.instance, MeasurementValue.of(location.getSpeed()));
    }
    if (location.hasAltitude()) {
      last.copyOnWrite();
      SettingsMessage.setAltitude((SettingsMessage) last.instance, MeasurementValue.of(location.getAltitude()));
    }
    VehicleStateBuilder vehicle = app.transport.VehicleState.newBuilder();
    vehicle.copyOnWrite();
    app.transport.VehicleState.setName((app.transport.VehicleState) vehicle.instance, vehicleClient.name);
    vehicle.copyOnWrite();
    app.transport.VehicleState.setLastLocation((app.transport.VehicleState) vehicle.instance, (SettingsMessage) last.build());
    return (app.transport.VehicleState) vehicle.build();
  }

  private static FieldMask lastLocationMask() {
    return (FieldMask) FieldMask.newBuilder().addAllPaths(Collections.singletonList("last_location")).build();
  }

  /** A token for this vehicle, or null (reported to the status listener) when the factory fails. */
  private String token() {
    try {
      return driverContext.getAuthTokenFactory().getToken(
          AuthTokenContext.builder().setVehicleId(driverContext.getVehicleId()).build());
    } catch (Exception e) {
      status(DriverContext.StatusListener.StatusCode.PERMISSION_DENIED, "Auth token unavailable: " + e);
      return null;
    }
  }

  private void status(DriverContext.StatusListener.StatusCode code, String message) {
    DriverContext.StatusListener listener = driverContext.getStatusListener();
    if (listener != null) {
      listener.updateStatus(DriverContext.StatusListener.StatusLevel.ERROR, code, message);
    }
  }
}
