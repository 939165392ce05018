// Stand-in for the Driver SDK's vehicle client provider (named by RidesharingDriverApi): the tree's VehicleClient of
// the driver context's vehicle, on the supplied gRPC client, with the navigator's journey recorder. Kind 1 is the
// ridesharing vehicle client, the only kind made.
package transport;

import app.transport.ApplicationProvider;
import app.transport.ProviderIdSource;
import app.transport.TypedSource;
import app.transport.VehicleClient;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.ClientJourneyRecorder;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.GrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.LoggerFactory;

public final class VehicleClientSupplier implements TypedSource {
    public final ValueSource grpcClientSource;
    public final ApplicationProvider applicationProvider;
    public final ProviderIdSource providerIdSource;
    public final RouteSource routeSource;
    public final LoggerFactory eventLogger;
    public final int kind;

    public VehicleClientSupplier(ValueSource grpcClientSource, ApplicationProvider applicationProvider,
            ProviderIdSource providerIdSource, RouteSource routeSource, LoggerFactory eventLogger, int kind) {
        this.grpcClientSource = grpcClientSource;
        this.applicationProvider = applicationProvider;
        this.providerIdSource = providerIdSource;
        this.routeSource = routeSource;
        this.eventLogger = eventLogger;
        this.kind = kind;
    }

    @Override
    public final VehicleClient get() {
        String vehicleId = ((DriverContext) applicationProvider.contextProvider.get()).getVehicleId();
        return new VehicleClient((GrpcClient) grpcClientSource.get(), providerIdSource.get(), vehicleId,
                routeSource.get(), eventLogger.get());
    }
}
