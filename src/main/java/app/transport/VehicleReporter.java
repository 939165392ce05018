package app.transport;

import android.location.Location;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

import shared.ComposeLambdas;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Class that manages publishing of the vehicle's road-snapped location.
 */

public final class VehicleReporter implements ReadyListener {

  public final FleetNavigationHandler eventHandler;
  public final RoadSnappedLocationProvider locationProvider;
  public final AtomicBoolean started = new AtomicBoolean(false);

  public final AtomicBoolean cleanedUp = new AtomicBoolean(false);

  public VehicleReporter(FleetNavigationHandler eventHandler, RoadSnappedLocationProvider roadSnappedLocationProvider) {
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
      FleetNavigationHandler handler = eventHandler;
      ComposeLambdas.checkState("already started", handler.updatesActive.compareAndSet(false, true));
      handler.reportStatus(DriverContext.StatusListener.StatusLevel.DEBUG, DriverContext.StatusListener.StatusCode.DEFAULT,
          "start FleetEngineEventHandler updates");
      handler.updateAttempts = 0;
      handler.scheduleUpdate(0L);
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
      FleetNavigationHandler handler = eventHandler;
      ComposeLambdas.checkState("already stopped", handler.updatesActive.compareAndSet(true, false));
      handler.reportStatus(DriverContext.StatusListener.StatusLevel.DEBUG, DriverContext.StatusListener.StatusCode.DEFAULT,
          "stop FleetEngineEventHandler updates");
      handler.updateHandler.removeCallbacksAndMessages(null);
      eventHandler.reportState(3);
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

    FleetNavigationHandler handler = eventHandler;
    long toMillis = timeUnit.toMillis(interval);
    if (toMillis != handler.requestedIntervalMillis) {
      handler.requestedIntervalMillis = toMillis;
      if (toMillis < 1000L) {
        handler.logWarning(String.format("Reporting interval is too short. Using %d ms.", Long.valueOf(1000L)));
        handler.requestedIntervalMillis = 1000L;
        toMillis = 1000L;
      }
      handler.reportingIntervalMillis = toMillis;
      IntervalTimer timer = handler.updateScheduler;
      long reportingInterval = handler.reportingIntervalMillis;
      ((AtomicLong) timer.intervalMillis).set(reportingInterval);
      // Restart running updates so the new interval takes effect.
      if (handler.updatesActive.get()) {
        ComposeLambdas.checkState("already stopped", handler.updatesActive.compareAndSet(true, false));
        DriverContext.StatusListener.StatusLevel level = DriverContext.StatusListener.StatusLevel.DEBUG;
        DriverContext.StatusListener.StatusCode code = DriverContext.StatusListener.StatusCode.DEFAULT;
        handler.reportStatus(level, code, "stop FleetEngineEventHandler updates");
        handler.updateHandler.removeCallbacksAndMessages(null);
        ComposeLambdas.checkState("already started", handler.updatesActive.compareAndSet(false, true));
        handler.reportStatus(level, code, "start FleetEngineEventHandler updates");
        handler.updateAttempts = 0;
        handler.scheduleUpdate(0L);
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

    FleetNavigationHandler handler = eventHandler;
    handler.lastLocation.set(location);
    handler.updateScheduler.trigger();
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
      FleetNavigationHandler handler = eventHandler;
      if (handler.cleanedUp.compareAndSet(false, true)) {
        handler.context.unregisterReceiver(handler.receiver);
        handler.navigator.removeRouteChangedListener(handler);
        handler.navigator.removeReroutingListener(handler);
        handler.navigator.removeRemainingTimeOrDistanceChangedListener(handler);
        handler.navigator.removeArrivalListener(handler);
        handler.navigator.removeTrafficUpdatedListener(handler);
        handler.session.cleanUp();
        handler.handlerThread.quit();
      }
      locationProvider.removeLocationListener(eventHandler);
    }
  }
}
