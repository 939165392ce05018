package app.transport;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;

/** Provides the vehicle id of the driver context that the given source holds, read on every get(). */
public final class VersionProvider implements TypedSource {
    public final ContextSupplier contextSupplier;

    public VersionProvider(ValueHolder contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override
    public final String get() {
        String vehicleId = ((DriverContext) contextSupplier.get()).getVehicleId();
        Preconditions.checkNotNull(vehicleId);
        return vehicleId;
    }
}
