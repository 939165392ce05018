/*
 * Supplies the road-snapped location provider of the current DriverContext, fetched again from the
 * context supplier on each get.
 */
package app.transport;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

public final class RoadSnappedLocationSource implements TypedSource {
    public final ContextSupplier contextSupplier;

    public RoadSnappedLocationSource(DriverContextSupplier contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override
    public final RoadSnappedLocationProvider get() {
        RoadSnappedLocationProvider roadSnappedLocationProvider = ((DriverContext) this.contextSupplier.get()).getRoadSnappedLocationProvider();
        // A null provider is rejected here rather than handed to callers.
        Preconditions.checkNotNull(roadSnappedLocationProvider);
        return roadSnappedLocationProvider;
    }
}
