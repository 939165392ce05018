package app.transport;

import android.location.Location;

import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

import java.util.concurrent.TimeUnit;

/**
 * Argument checks of the driver API, and the concrete ridesharing vehicle reporter (R8 merged them into one class):
 * the reporter publishes the road-snapped locations and the vehicle state through the vehicle state reporter. At
 * most one exists, in {@link #locationReporter}, which the driver API's shutdown releases.
 */
public class Preconditions extends RidesharingVehicleReporter implements ReadyListener {
  /** The current location reporter; a {@link ReadyListener} told on shutdown. */
  public static Object locationReporter;

  public final VehicleStateReporter stateReporter;
  public final VehicleReporter vehicleReporter;

  public Preconditions(VehicleStateReporter stateReporter, RoadSnappedLocationProvider provider, Logger logger) {
    super(logger);
    this.stateReporter = stateReporter;
    this.vehicleReporter = new VehicleReporter(stateReporter, provider);
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static int checkNonnegative(int value, String name) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
    return value;
  }

  @Override
  public void doEnableLocationTracking() {
    vehicleReporter.start();
  }

  @Override
  public void doDisableLocationTracking() {
    vehicleReporter.stop();
  }

  @Override
  public boolean doIsLocationTrackingEnabled() {
    return vehicleReporter.isStarted();
  }

  @Override
  public void doSetLocationReportingInterval(long interval, TimeUnit unit) {
    vehicleReporter.setReportingInterval(interval, unit);
  }

  @Override
  public long readLocationReportingInterval() {
    return stateReporter.defaultIntervalMillis;
  }

  /** Sent with the next update as the vehicle's supplemental location. */
  @Override
  public void doSetSupplementalLocation(Location location) {
    stateReporter.pendingLocation.set(location);
  }

  /**
   * Sent with the next update, which starts now: the reporter's refresh mode 1 is online, 3 offline (as the vehicle
   * reporter's stop sets it), 2 sends no state.
   */
  @Override
  public void dispatchVehicleState(VehicleState vehicleState) {
    stateReporter.setRefreshMode(vehicleState == VehicleState.ONLINE ? 1 : 3);
  }

  /** Stops the reporting for good. */
  @Override
  public void onReady() {
    vehicleReporter.onReady();
  }
}
