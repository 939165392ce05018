package app.transport;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;

public final class FleetAddressProvider implements TypedSource {

    @Override
    public final Object get() {
        // The address is read from the driver context on every get(), not cached.
        String fcc = ((DriverContext) contextProvider.get()).getFleetEngineServiceAddress();
        Preconditions.checkNotNull(fcc);
        return fcc;
    }

    public final ContextSupplier contextProvider;

    public FleetAddressProvider(ValueHolder contextProvider) {
        this.contextProvider = contextProvider;
    }

    /** The client (vehicle) id, provider id and logger of the gRPC client for this address; null when made from the context alone. */
    public ContextSupplier clientIdProvider;
    public ContextSupplier providerIdSource;
    public ContextSupplier loggerFactory;

    /** The address of the driver context that the client id provider reads. */
    public FleetAddressProvider(transport.ClientIdProvider clientIdProvider, ProviderIdSource providerIdSource,
            com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.LoggerFactory loggerFactory) {
        this.contextProvider = clientIdProvider.contextSupplier;
        this.clientIdProvider = clientIdProvider;
        this.providerIdSource = providerIdSource;
        this.loggerFactory = loggerFactory;
    }
}
