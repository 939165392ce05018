// Stand-in for a Driver SDK object-graph provider that the tree does not hold (named by RidesharingDriverApi): the id
// of the Fleet Engine client, the vehicle of the current driver context, for which the gRPC client asks its tokens.
package transport;

import app.transport.ContextSupplier;
import app.transport.Preconditions;
import app.transport.TypedSource;
import app.transport.ValueHolder;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;

public final class ClientIdProvider implements TypedSource {
    public final ContextSupplier contextSupplier;

    public ClientIdProvider(ValueHolder contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    /** The vehicle id of the current driver context, read on every call. */
    @Override
    public final String get() {
        String vehicleId = ((DriverContext) contextSupplier.get()).getVehicleId();
        Preconditions.checkNotNull(vehicleId);
        return vehicleId;
    }
}
