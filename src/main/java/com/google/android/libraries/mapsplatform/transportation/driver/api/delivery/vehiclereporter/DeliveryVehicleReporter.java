package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.vehiclereporter;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.NavigationVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;

import java.util.List;

import app.transport.VehicleReporterType;

/**
 * Client-facing reporting interface for delivery vehicles.
 */
public abstract class DeliveryVehicleReporter extends NavigationVehicleReporter {

  /**
   * Every log call below tags its event with the reporter type passed up here.
   */
  public DeliveryVehicleReporter(Logger logger) {
    super(logger, VehicleReporterType.DELIVERY_VEHICLE_REPORTER);
  }

  /**
   * Reports that the vehicle has arrived at its current stop.
   *
   * @return {@link Task} that returns current vehicle stops when completed successfully.
   */
  public Task<ImmutableList<VehicleStop>> arrivedAtStop() {
    try {
      try {
        // The call is logged before the subclass runs, so it is recorded even when the subclass
        // throws.
        logger.logVehicleReporterArrivedAtStop(config);

        return doArrivedAtStop();
      } catch (Error | RuntimeException e) {
        CrashReporter.reportCrash(e);
        throw e;
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  /**
   * Reports that the current stop has been completed.
   *
   * @return {@link Task} that returns current vehicle stops when completed successfully.
   */
  public Task<ImmutableList<VehicleStop>> completedStop() {
    try {
      try {
        logger.logVehicleReporterCompletedStop(config);

        return doCompletedStop();
      } catch (Error | RuntimeException e) {
        CrashReporter.reportCrash(e);
        throw e;
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  /**
   * Advances the vehicle to the next stop.
   *
   * @return {@link Task} that returns current vehicle stops when completed successfully.
   */
  public Task<ImmutableList<VehicleStop>> enrouteToNextStop() {
    try {
      try {
        logger.logVehicleReporterEnrouteToNextStop(config);

        return doEnrouteToNextStop();
      } catch (Error | RuntimeException e) {
        CrashReporter.reportCrash(e);
        throw e;
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  /**
   * Retrieves vehicle stops that have not been completed yet.
   *
   * @return {@link Task} that returns current vehicle stops when completed successfully.
   */
  public Task<ImmutableList<VehicleStop>> getRemainingVehicleStops() {
    try {
      try {
        logger.logVehicleReporterGetRemainingVehicleStops(config);

        return doGetRemainingVehicleStops();
      } catch (Error | RuntimeException e) {
        CrashReporter.reportCrash(e);
        throw e;
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  /**
   * Sets the remaining stops of the vehicle.
   *
   * @return {@link Task} that returns current vehicle stops when completed successfully.
   */
  public Task<ImmutableList<VehicleStop>> setVehicleStops(List<VehicleStop> stops) {
    try {
      try {
        logger.logVehicleReporterSetVehicleStops(config);

        // The list goes to the subclass as given. Nothing here checks it for null or emptiness.
        return doSetVehicleStops(stops);
      } catch (Error | RuntimeException e) {
        CrashReporter.reportCrash(e);
        throw e;
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  /**
   * Subclasses do the actual work in these hooks, while the public methods above add logging and
   * crash reporting. The hooks return a raw Task, so the element type of the result is not checked
   * here.
   */
  public abstract Task doArrivedAtStop();

  public abstract Task doCompletedStop();

  public abstract Task doEnrouteToNextStop();

  public abstract Task doGetRemainingVehicleStops();

  public abstract Task doSetVehicleStops(List stops);
}
