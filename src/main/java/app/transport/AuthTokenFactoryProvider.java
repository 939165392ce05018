/*
 * Supplies the driver SDK's auth token factory by asking the driver context provider for the
 * current `DriverContext` and reading its factory. The factory is passed to
 * `Preconditions.checkNotNull` before it is returned.
 */
package app.transport;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.AuthTokenContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;

public final class AuthTokenFactoryProvider implements InstanceFactory {
    public final InstanceProvider driverContextProvider;

    public AuthTokenFactoryProvider(DriverContextFactory driverContextProvider2) {
        this.driverContextProvider = driverContextProvider2;
    }

    @Override
    public final AuthTokenContext.AuthTokenFactory get() {
        // The provider is asked again on every `get()`, so each call reads the factory from
        // whichever context the provider returns at that moment.
        AuthTokenContext.AuthTokenFactory authTokenFactory = ((DriverContext) this.driverContextProvider.get()).getAuthTokenFactory();
        Preconditions.checkNotNull(authTokenFactory);
        return authTokenFactory;
    }
}
