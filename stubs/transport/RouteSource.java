// Stand-in for a Driver SDK object-graph provider that the tree does not hold (named by RidesharingDriverApi): the
// journey recorder of the current driver context's navigator, which tags the vehicle client's requests with the
// journey (route) the navigator is on.
package transport;

import app.transport.ContextSupplier;
import app.transport.RoadSnappedLocationSource;
import app.transport.TypedSource;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.ClientJourneyRecorder;

public final class RouteSource implements TypedSource {
    public final ContextSupplier contextSupplier;

    public RouteSource(RoadSnappedLocationSource locationSource) {
        this.contextSupplier = locationSource.contextSupplier;
    }

    @Override
    public final ClientJourneyRecorder get() {
        return ClientJourneyRecorder.createInstance(((DriverContext) contextSupplier.get()).getNavigator());
    }
}
