// Stand-in for the Driver SDK's vehicle state reporter provider (named by RidesharingDriverApi): the tree's
// VehicleStateReporter (the Fleet Engine event handler that builds the vehicle's updates) for the driver context's
// vehicle, navigator and status listener, with the road-snapped locations of the supplied source (contextSupplier),
// sending through the supplied vehicle client.
package transport;

import app.transport.ApplicationProvider;
import app.transport.ContextProvider;
import app.transport.ContextSupplier;
import app.transport.ProviderIdSource;
import app.transport.RoadSnappedLocationSource;
import app.transport.TypedSource;
import app.transport.VehicleClient;
import app.transport.VehicleStateReporter;
import app.transport.VersionProvider;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.LoggerFactory;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

public final class VehicleStateReporterSupplier implements TypedSource {
    public final ValueSource vehicleClientSource;
    public final ApplicationProvider applicationProvider;
    public final ProviderIdSource providerIdSource;
    public final RoadSnappedLocationSource roadSnappedLocationSource;
    public final ContextSupplier contextSupplier;
    public final VersionProvider versionProvider;
    public final ContextProvider contextProvider;
    public final LoggerFactory eventLogger;

    public VehicleStateReporterSupplier(ValueSource vehicleClientSource, ApplicationProvider applicationProvider,
            ProviderIdSource providerIdSource, RoadSnappedLocationSource roadSnappedLocationSource,
            ContextSupplier contextSupplier, VersionProvider versionProvider, ContextProvider contextProvider,
            LoggerFactory eventLogger) {
        this.vehicleClientSource = vehicleClientSource;
        this.applicationProvider = applicationProvider;
        this.providerIdSource = providerIdSource;
        this.roadSnappedLocationSource = roadSnappedLocationSource;
        this.contextSupplier = contextSupplier;
        this.versionProvider = versionProvider;
        this.contextProvider = contextProvider;
        this.eventLogger = eventLogger;
    }

    @Override
    public final VehicleStateReporter get() {
        DriverContext driverContext = (DriverContext) roadSnappedLocationSource.contextSupplier.get();
        return new VehicleStateReporter((VehicleClient) vehicleClientSource.get(), providerIdSource.get(),
                versionProvider.get(), driverContext.getNavigator(), (RoadSnappedLocationProvider) contextSupplier.get(),
                driverContext.getStatusListener(), contextProvider.getContext(), eventLogger.get());
    }
}
