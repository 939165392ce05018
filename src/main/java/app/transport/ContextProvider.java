package app.transport;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;

/** Provides the application of the driver context that the given source holds, as a Context. */
public final class ContextProvider implements InstanceProvider {
    public final ContextSupplier contextSupplier;

    public ContextProvider(ValueHolder contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    public final Context getContext() {
        Application application = ((DriverContext) contextSupplier.get()).getApplication();
        Preconditions.checkNotNull(application);
        return application;
    }

    @Override
    public final Object get() {
        return getContext();
    }
}
