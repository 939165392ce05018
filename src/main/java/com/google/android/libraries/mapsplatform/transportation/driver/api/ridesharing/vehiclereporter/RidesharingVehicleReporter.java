package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.NavigationVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;

import app.transport.VehicleReporterType;

/**
 * Vehicle reporter for ridesharing that lets the client set the state of the vehicle.
 */
public abstract class RidesharingVehicleReporter extends NavigationVehicleReporter {

  /** Denotes the current state of the vehicle being reported upon to the service. */
  public enum VehicleState {
    OFFLINE,
    ONLINE,
  }

  public RidesharingVehicleReporter(final Logger logger) {
    super(logger, VehicleReporterType.RIDESHARING_VEHICLE_REPORTER);
  }

  /**
   * Sets the {@link VehicleState} on the reporter.
   *
   * <p>Errors and runtime exceptions are reported as crashes and then rethrown.
   */
  public void setVehicleState(final VehicleState vehicleState) {
    try {
      // The call is logged before dispatching, so it is recorded even when dispatch throws.
      logger.logVehicleReporterSetVehicleState(config);
      dispatchVehicleState(vehicleState);
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      // Rethrowing leaves the caller's failure unchanged. Checked exceptions are not caught here.
      throw e;
    }
  }

  /** Internal method that actually implements dispatching the new VehicleState. */
  public abstract void dispatchVehicleState(VehicleState vehicleState);
}
