// Stand-in for the Driver SDK's delivery vehicle reporter provider (named by ReporterFactory, not in the tree): the
// one concrete delivery vehicle reporter over the supplied delivery vehicle updater and client, the driver context's
// road-snapped locations, the driver API's executor and the event logger. Only one may exist at a time: it is kept in
// NavigationReporterHolder.reporter until DeliveryDriverApi's clearInstance releases it. Kind 0, the delivery
// reporter, is the only kind made.
package app.transport;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryVehicleServiceClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.LoggerFactory;

import java.util.concurrent.ExecutorService;

import transport.NavigationReporterHolder;
import transport.NavigationVehicleReporterImpl;

public final class ReporterProvider implements TypedSource {
  public final ContextSupplier updaterSource;
  public final ContextSupplier clientSource;
  public final RoadSnappedLocationSource locationSource;
  public final ContextSupplier executorSource;
  public final LoggerFactory loggerFactory;
  public final int kind;

  public ReporterProvider(ContextSupplier updaterSource, ContextSupplier clientSource,
      RoadSnappedLocationSource locationSource, ContextSupplier executorSource, LoggerFactory loggerFactory, int kind) {
    this.updaterSource = updaterSource;
    this.clientSource = clientSource;
    this.locationSource = locationSource;
    this.executorSource = executorSource;
    this.loggerFactory = loggerFactory;
    this.kind = kind;
  }

  @Override
  public final Object get() {
    DeliveryVehicleUpdater updater = (DeliveryVehicleUpdater) updaterSource.get();
    DeliveryVehicleServiceClient client = (DeliveryVehicleServiceClient) clientSource.get();
    synchronized (NavigationReporterHolder.class) {
      if (NavigationReporterHolder.reporter != null) {
        throw new IllegalStateException("Vehicle reporter already exists.");
      }
      NavigationReporterHolder.reporter = new NavigationVehicleReporterImpl(updater, client, locationSource.get(),
          (ExecutorService) executorSource.get(), loggerFactory.get());
      return NavigationReporterHolder.reporter;
    }
  }
}
