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
}
