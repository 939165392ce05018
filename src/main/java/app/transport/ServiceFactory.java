package app.transport;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryVehicleServiceClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zza;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzg;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzh;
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
   * A type of 0 builds a delivery updater, and any other value builds the ridesharing reporter;
   * the casts of the suppliers depend on this.
   */
  public final int type;

  public ServiceFactory(ContextSupplier clientSupplier,
                 ContextSupplier locationProviderSupplier,
                 zzh loggerFactorySupplier,
                 int i) {
      this.type = i;
    this.primarySupplier = clientSupplier;
    this.secondarySupplier = locationProviderSupplier;
    this.loggerSupplier = loggerFactorySupplier;
  }

    @Override
  public final Object zza() {
    switch (this.type) {
      case 0: {
      DriverContext context = (DriverContext) primarySupplier.zza();
      DeliveryVehicleServiceClient client = (DeliveryVehicleServiceClient) secondarySupplier.zza();
      // The constructor only accepts a zzh for this supplier, so this cast always holds.
      zzg logger = ((zzh) loggerSupplier).zza();
        return new DeliveryVehicleUpdater(context, client, logger);
      }
      default: {
        VehicleStateReporter stateReporter = (VehicleStateReporter) primarySupplier.zza();
        RoadSnappedLocationProvider provider =
            ((RoadSnappedLocationSource) secondarySupplier).zza();
        zzg logger = ((zzh) loggerSupplier).zza();
        RidesharingVehicleReporter reporter;
        // Holding the registry class lock makes the check and the assignment of instance atomic
        // across threads.
        synchronized (VehicleReporterRegistry.class) {
          try {
            // Only one vehicle reporter may exist at a time.
            if (VehicleReporterRegistry.instance != null) {
              throw new IllegalStateException("Vehicle reporter already exists.");
            }
            VehicleReporterRegistry.instance = new Preconditions(stateReporter, provider, logger);
            // The cast requires the stored object to implement RidesharingVehicleReporter.
            reporter = (RidesharingVehicleReporter) VehicleReporterRegistry.instance;
          } catch (Error | RuntimeException e) {
            zza.zzb(e);
            throw e;
          }
        }
        // Registration runs outside the lock, after instance has been set.
        VehicleReporterRegistry.register(reporter);
        return reporter;
      }
    }
  }
}
