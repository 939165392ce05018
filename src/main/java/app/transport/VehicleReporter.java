package app.transport;

import android.location.Location;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

import com.google.common.base.Preconditions;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Class that manages publishing of the vehicle's road-snapped location.
 */

public final class VehicleReporter implements ReadyListener {

  public final FleetEventHandler eventHandler;
  public final RoadSnappedLocationProvider locationProvider;
  public final AtomicBoolean started = new AtomicBoolean(false);

  public final AtomicBoolean cleanedUp = new AtomicBoolean(false);

  public VehicleReporter(FleetEventHandler eventHandler, RoadSnappedLocationProvider roadSnappedLocationProvider) {
    this.eventHandler = Objects.requireNonNull(eventHandler);
    this.locationProvider = roadSnappedLocationProvider;
  }

  /**
   * Starts reporting the vehicle's {@link Location}.
   *
   * <p>Does nothing if already started.
   *
   * @throws IllegalStateException if {@code VehicleReporter} has already been cleaned up.
   */

  public final void start() {
    if (cleanedUp.get()) {
      throw new IllegalStateException("VehicleReporter has been cleaned up.");
    }
    if (started.compareAndSet(false, true)) {
      locationProvider.addLocationListener(eventHandler);
      FleetEventHandler handler = eventHandler;
      Preconditions.checkState(handler.running.compareAndSet(false, true), "already started");
      handler.reportStatus(DriverContext.StatusListener.StatusLevel.DEBUG, DriverContext.StatusListener.StatusCode.DEFAULT,
          "start FleetEngineEventHandler updates");
      handler.pendingCount = 0;
      handler.scheduleRefresh(0L);
    }
  }

  /** Stops the current publishing task.
   * @throws IllegalStateException if {@code VehicleReporter} has already been cleaned up.
   */
  public final synchronized void stop() {
    if (cleanedUp.get()) {
      throw new IllegalStateException("VehicleReporter has been cleaned up.");
    }

    if (started.compareAndSet(true, false)) {
      locationProvider.removeLocationListener(eventHandler);
      FleetEventHandler handler = eventHandler;
      Preconditions.checkState(handler.running.compareAndSet(true, false), "already stopped");
      handler.reportStatus(DriverContext.StatusListener.StatusLevel.DEBUG, DriverContext.StatusListener.StatusCode.DEFAULT,
          "stop FleetEngineEventHandler updates");
      handler.eventHandler.removeCallbacksAndMessages(null);
      eventHandler.setRefreshMode(3);
    }
  }

  /**
   * Sets the interval between location reports; intervals below 1000 ms are raised to 1000 ms.
   * @throws IllegalStateException if {@code VehicleReporter} has already been cleaned up.
   */
  public final void setReportingInterval(long interval, TimeUnit timeUnit) {
    if (cleanedUp.get()) {
      throw new IllegalStateException("VehicleReporter has been cleaned up.");
    }

    FleetEventHandler handler = eventHandler;
    long toMillis = timeUnit.toMillis(interval);
    if (toMillis != handler.defaultIntervalMillis) {
      handler.defaultIntervalMillis = toMillis;
      if (toMillis < 1000L) {
        handler.reportWarning(String.format("Reporting interval is too short. Using %d ms.", Long.valueOf(1000L)));
        handler.defaultIntervalMillis = 1000L;
        toMillis = 1000L;
      }
      handler.refreshIntervalMillis = toMillis;
      NavWatchdog timer = handler.watchdog;
      long reportingInterval = handler.refreshIntervalMillis;
      ((AtomicLong) timer.intervalMillis).set(reportingInterval);
      // Restart running updates so the new interval takes effect.
      if (handler.running.get()) {
        Preconditions.checkState(handler.running.compareAndSet(true, false), "already stopped");
        DriverContext.StatusListener.StatusLevel level = DriverContext.StatusListener.StatusLevel.DEBUG;
        DriverContext.StatusListener.StatusCode code = DriverContext.StatusListener.StatusCode.DEFAULT;
        handler.reportStatus(level, code, "stop FleetEngineEventHandler updates");
        handler.eventHandler.removeCallbacksAndMessages(null);
        Preconditions.checkState(handler.running.compareAndSet(false, true), "already started");
        handler.reportStatus(level, code, "start FleetEngineEventHandler updates");
        handler.pendingCount = 0;
        handler.scheduleRefresh(0L);
      }
    }
  }

  /** Publishes the vehicle's location.
   * @throws IllegalStateException if {@code VehicleReporter} has already been cleaned up.
   */
  public final void reportLocation(Location location) {
    if (cleanedUp.get()) {
      throw new IllegalStateException("VehicleReporter has been cleaned up.");
    }

    FleetEventHandler handler = eventHandler;
    handler.lastLocation.set(location);
    handler.watchdog.recordUpdate();
  }

  public final boolean isStarted() {
    if (cleanedUp.get()) {
      throw new IllegalStateException("VehicleReporter has been cleaned up.");
    }

    return started.get();
  }

  /** Cleans up the event handler and stops listening for locations. */
  @Override
  public final void onReady() {
    if (cleanedUp.compareAndSet(false, true)) {
      FleetEventHandler handler = eventHandler;
      if (handler.cleanedUp.compareAndSet(false, true)) {
        handler.appContext.unregisterReceiver(handler.batteryReceiver);
        handler.navigator.removeRouteChangedListener(handler);
        handler.navigator.removeReroutingListener(handler);
        handler.navigator.removeRemainingTimeOrDistanceChangedListener(handler);
        handler.navigator.removeArrivalListener(handler);
        handler.navigator.removeTrafficUpdatedListener(handler);
        handler.fleetClient.cleanUp();
        // The update that stop() scheduled (the vehicle OFFLINE) is sent before the thread ends.
        handler.eventThread.quitSafely();
        try {
          handler.eventThread.join(1000L);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
      locationProvider.removeLocationListener(eventHandler);
    }
  }
}
