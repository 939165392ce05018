// Stand-in for the Driver SDK's RidesharingDriverApi (Google's Driver SDK is not served by any registry).
// The tree's copy (src/main/java/.../api/ridesharing/RidesharingDriverApi.java, with base/DriverApi.java)
// cannot compile: its closure lacks ~260 classes (the Fleet Engine protobuf messages, renamed gRPC, Guava
// futures under three names, the Phenotype plumbing) and disagrees with the tree's classes. This one keeps
// the SDK's single-instance rules and hands out a vehicle reporter that sends the vehicle's state and its
// road-snapped locations to the in-memory LocalFleetEngine instead of Fleet Engine's servers.
package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter;

import java.util.Objects;

public final class RidesharingDriverApi {
  private static volatile RidesharingDriverApi instance;

  private final LocalRidesharingVehicleReporter vehicleReporter;

  private RidesharingDriverApi(DriverContext driverContext) {
    this.vehicleReporter = new LocalRidesharingVehicleReporter(driverContext, LocalFleetEngine.getInstance());
  }

  /** Creates the one instance, tied to a single vehicle; a second create before clearInstance throws. */
  public static synchronized RidesharingDriverApi createInstance(DriverContext driverContext) {
    if (instance != null) {
      throw new IllegalStateException("RidesharingDriverApi already exists.");
    }
    Objects.requireNonNull(driverContext);
    instance = new RidesharingDriverApi(driverContext);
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
    instance.vehicleReporter.shutdown();
    instance = null;
  }

  public RidesharingVehicleReporter getRidesharingVehicleReporter() {
    return vehicleReporter;
  }
}
