// Stand-in for the Driver SDK's gRPC client provider (named by RidesharingDriverApi): builds the tree's
// CloudGrpcClient for the Fleet Engine address, with the driver's executor and an AuthTokenInterceptor that asks the
// driver context's AuthTokenFactory for the client's (vehicle's) tokens.
package grpc;

import app.transport.ApplicationProvider;
import app.transport.AuthTokenFactoryProvider;
import app.transport.FleetAddressProvider;
import app.transport.TypedSource;
import app.transport.ValueHolder;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.AuthTokenInterceptor;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.CloudGrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;

import java.util.concurrent.ExecutorService;

public final class GrpcClientFactory implements TypedSource {
    public final AuthTokenFactoryProvider authTokenFactoryProvider;
    public final ValueHolder executorSource;
    public final ApplicationProvider applicationProvider;
    public final FleetAddressProvider fleetAddressProvider;

    public GrpcClientFactory(AuthTokenFactoryProvider authTokenFactoryProvider, ValueHolder executorSource,
            ApplicationProvider applicationProvider, FleetAddressProvider fleetAddressProvider) {
        this.authTokenFactoryProvider = authTokenFactoryProvider;
        this.executorSource = executorSource;
        this.applicationProvider = applicationProvider;
        this.fleetAddressProvider = fleetAddressProvider;
    }

    @Override
    public final CloudGrpcClient get() {
        String vehicleId = (String) fleetAddressProvider.clientIdProvider.get();
        Logger logger = (Logger) fleetAddressProvider.loggerFactory.get();
        AuthTokenInterceptor interceptor = new AuthTokenInterceptor(authTokenFactoryProvider.get(), vehicleId, logger);
        return new CloudGrpcClient((String) fleetAddressProvider.get(), (String) fleetAddressProvider.providerIdSource.get(),
                (ExecutorService) executorSource.get(), interceptor, 0);
    }
}
