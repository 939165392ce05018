// Stand-in for the Driver SDK's ridesharing vehicle reporter provider (named by RidesharingDriverApi; the same work as
// the tree's ServiceFactory of kind 1): the one concrete RidesharingVehicleReporter (app.transport.Preconditions) over
// the supplied vehicle state reporter and the driver context's road-snapped locations. Only one may exist at a time:
// it is kept in Preconditions.locationReporter until RidesharingDriverApi's shutdown releases it. Kind 1 is the
// ridesharing reporter, the only kind made.
package transport;

import app.transport.ContextSupplier;
import app.transport.Preconditions;
import app.transport.TypedSource;
import app.transport.VehicleStateReporter;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.LoggerFactory;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

public final class RidesharingVehicleReporterSupplier implements TypedSource {
    public final ValueSource stateReporterSource;
    public final ContextSupplier contextSupplier;
    public final LoggerFactory eventLogger;
    public final int kind;

    public RidesharingVehicleReporterSupplier(ValueSource stateReporterSource, ContextSupplier contextSupplier,
            LoggerFactory eventLogger, int kind) {
        this.stateReporterSource = stateReporterSource;
        this.contextSupplier = contextSupplier;
        this.eventLogger = eventLogger;
        this.kind = kind;
    }

    @Override
    public final RidesharingVehicleReporter get() {
        VehicleStateReporter stateReporter = (VehicleStateReporter) stateReporterSource.get();
        RoadSnappedLocationProvider provider = ((DriverContext) contextSupplier.get()).getRoadSnappedLocationProvider();
        Logger logger = eventLogger.get();
        // The check and the assignment run under the lock that RidesharingDriverApi's shutdown takes to release it.
        synchronized (Preconditions.class) {
            if (Preconditions.locationReporter != null) {
                throw new IllegalStateException("Vehicle reporter already exists.");
            }
            Preconditions.locationReporter = new Preconditions(stateReporter, provider, logger);
            return (RidesharingVehicleReporter) Preconditions.locationReporter;
        }
    }
}
