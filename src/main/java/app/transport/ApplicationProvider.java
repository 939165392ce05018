/*
 * Returns the Application held by the DriverContext that the stored supplier yields, and fails
 * through Preconditions.checkNotNull when that application is null.
 */
package app.transport;

import android.app.Application;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;

public final class ApplicationProvider implements TypedSource {

    public final ContextSupplier contextProvider;

    public ApplicationProvider(ValueHolder contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Application get() {
        // The cast assumes the supplier yields a DriverContext, and any other object fails here
        // with ClassCastException.
        Application application = ((DriverContext) contextProvider.get()).getApplication();
        Preconditions.checkNotNull(application);
        return application;
    }
}
