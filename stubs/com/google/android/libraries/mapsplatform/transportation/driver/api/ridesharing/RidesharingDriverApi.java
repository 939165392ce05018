// Stand-in for the Driver SDK's RidesharingDriverApi (Google's Driver SDK is not served by any registry).
// The tree's copy (src/main/java/.../api/ridesharing/RidesharingDriverApi.java, with base/DriverApi.java)
// cannot compile: its closure lacks ~260 classes (the Fleet Engine protobuf messages, renamed gRPC, Guava
// futures under three names, the Phenotype plumbing) and disagrees with the tree's classes. This one keeps
// the SDK's single-instance rules and hands out a vehicle reporter that sends the vehicle's state and its
// road-snapped locations to the in-memory LocalFleetEngine instead of Fleet Engine's servers. The API's and
// the reporter's calls are logged by the tree's event logger (zzg over EventLoggerWrapper and TransportLogger),
// made as the tree's createInstance makes it.
package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.EventLoggerWrapper;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.TransportLogger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzg;

import java.util.Objects;

public final class RidesharingDriverApi {
  private static volatile RidesharingDriverApi instance;

  private final LocalRidesharingVehicleReporter vehicleReporter;

  private final Logger logger;

  private RidesharingDriverApi(DriverContext driverContext) {
    TransportLogger transportLogger = new TransportLogger(driverContext.getApplication());
    this.logger = new zzg(new EventLoggerWrapper(transportLogger, null), "4.4.1", driverContext.getProviderId(),
        driverContext.getApplication().getPackageName(), driverContext.getVehicleId(), null);
    this.vehicleReporter = new LocalRidesharingVehicleReporter(driverContext, LocalFleetEngine.getInstance(), logger);
  }

  /** Creates the one instance, tied to a single vehicle; a second create before clearInstance throws. */
  public static synchronized RidesharingDriverApi createInstance(DriverContext driverContext) {
    if (instance != null) {
      throw new IllegalStateException("RidesharingDriverApi already exists.");
    }
    Objects.requireNonNull(driverContext);
    instance = new RidesharingDriverApi(driverContext);
    instance.logger.logRidesharingDriverApiCreateInstance();
    return instance;
  }

  /** The instance made by createInstance, or null. */
  public static RidesharingDriverApi getInstance() {
    return instance;
  }

  /** Shuts the current instance down (its reporter stops) and drops it; without one it does nothing. */
  public static synchronized void clearInstance() {
    if (instance == null) {
      return;
    }
    instance.logger.logRidesharingDriverApiClearInstance();
    instance.vehicleReporter.shutdown();
    instance = null;
  }

  public RidesharingVehicleReporter getRidesharingVehicleReporter() {
    logger.logRidesharingDriverApiGetRidesharingVehicleReporter();
    return vehicleReporter;
  }
}
