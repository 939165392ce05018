/*
 * A supplier that builds the vehicle service object selected by type. Type 0 builds a
 * DeliveryVehicleUpdater from a DriverContext, a DeliveryVehicleServiceClient and a logger. Any
 * other type creates the single ridesharing reporter, stored in Preconditions.locationReporter
 * under a lock on Preconditions.class, and refuses a second creation while that field is non-null.
 * Each branch casts the three suppliers to the types it needs, so the suppliers passed in must
 * match the type.
 */
package app.transport;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryVehicleServiceClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzg;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.LoggerFactory;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

/**
 * Creates either a {@link DeliveryVehicleUpdater} or the single ridesharing vehicle reporter,
 * depending on {@code type}.
 */
public final class ServiceFactory implements TypedSource {
  public final ContextSupplier primarySupplier;
  public final ContextSupplier secondarySupplier;
  public final ContextSupplier loggerSupplier;
  /**
   * 0 selects the delivery branch; every other value selects the ridesharing branch.
   */
  public final int type;

  /**
   * The logger supplier is declared as LoggerFactory here but stored as a ContextSupplier, and get
   * casts it back.
   */
  public ServiceFactory(ContextSupplier clientSupplier,
                 ContextSupplier locationProviderSupplier,
                 LoggerFactory loggerFactorySupplier,
                 int i) {
      this.type = i;
    this.primarySupplier = clientSupplier;
    this.secondarySupplier = locationProviderSupplier;
    this.loggerSupplier = loggerFactorySupplier;
  }

    @Override
  public final Object get() {
    switch (this.type) {
      case 0: {
      DriverContext context = (DriverContext) primarySupplier.get();
      DeliveryVehicleServiceClient client = (DeliveryVehicleServiceClient) secondarySupplier.get();
      // The constructor only accepts a LoggerFactory for this supplier, so this cast always holds.
      zzg logger = ((LoggerFactory) loggerSupplier).get();
        return new DeliveryVehicleUpdater(context, client, logger);
      }
      default: {
        VehicleStateReporter stateReporter = (VehicleStateReporter) primarySupplier.get();
        // The ridesharing branch needs the second supplier to be a RoadSnappedLocationSource; any
        // other supplier throws ClassCastException here.
        RoadSnappedLocationProvider provider =
            ((RoadSnappedLocationSource) secondarySupplier).get();
        zzg logger = ((LoggerFactory) loggerSupplier).get();
        RidesharingVehicleReporter reporter;
        // Locking on the class makes the check and the assignment atomic among callers that take
        // the same lock, so two threads cannot both create a reporter.
        synchronized (Preconditions.class) {
          try {
            // Only one vehicle reporter may exist at a time.
            if (Preconditions.locationReporter != null) {
              throw new IllegalStateException("Vehicle reporter already exists.");
            }
            // Once assigned, the field stays non-null, so every later get with a non-zero type
            // throws until it is cleared.
            Preconditions.locationReporter = new Preconditions(stateReporter, provider, logger);
            reporter = (RidesharingVehicleReporter) Preconditions.locationReporter;
          } catch (Error | RuntimeException e) {
            CrashReporter.reportCrash(e);
            throw e;
          }
        }
        // The provider's non-null check runs outside the lock, after instance has been set.
        Preconditions.checkNotNull(reporter);
        return reporter;
      }
    }
  }
}
