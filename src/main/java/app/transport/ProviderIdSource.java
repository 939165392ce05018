/*
 * Supplies the provider id from the DriverContext that the given holder returns. A null id makes
 * Preconditions throw instead of returning.
 */
package app.transport;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;

public final class ProviderIdSource implements TypedSource {
    public final ContextSupplier contextSupplier;

    @Override
    public final String get() {
        String providerId = ((DriverContext) this.contextSupplier.get()).getProviderId();
        Preconditions.checkNotNull(providerId);
        return providerId;
    }

    public ProviderIdSource(ValueHolder valueHolder) {
        this.contextSupplier = valueHolder;
    }
}
