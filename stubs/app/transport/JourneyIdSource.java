// Stand-in for a Driver SDK object-graph provider that the tree does not hold (named by
// DeliveryVehicleServiceClientFactory): the Navigator of the current driver context, from which the delivery
// vehicle client's ClientJourneyRecorder takes the journey ids.
package app.transport;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.navigation.Navigator;

public final class JourneyIdSource implements TypedSource {
    public final ContextSupplier contextSupplier;

    public JourneyIdSource(ContextSupplier contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    /** The navigator of the current driver context, read on every call. */
    public final Navigator getJourneyId() {
        Navigator navigator = ((DriverContext) contextSupplier.get()).getNavigator();
        Preconditions.checkNotNull(navigator);
        return navigator;
    }

    @Override
    public final Navigator get() {
        return getJourneyId();
    }
}
