/*
 * Wraps DriverContextValue so the Fleet Engine address, which the base class looks up through the
 * package manager, is computed once per instance and then reused.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import android.app.Application;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

/** A {@link DriverContextValue} that caches the Fleet Engine service address once computed. */
final class CachedAddressDriverContext extends DriverContextValue {
    /**
     * volatile makes the value written inside the synchronized block visible to threads that read
     * it without taking the lock.
     */
    private volatile transient String cachedFleetEngineAddress;

    public CachedAddressDriverContext(String providerId, String vehicleId, Application application, Navigator navigator, AuthTokenContext.AuthTokenFactory authTokenFactory, DriverContext.StatusListener statusListener, RoadSnappedLocationProvider roadSnappedLocationProvider) {
        super(providerId, vehicleId, application, navigator, authTokenFactory, statusListener, roadSnappedLocationProvider);
    }

    @Override
    public String getFleetEngineServiceAddress() {
        if (cachedFleetEngineAddress == null) {
            synchronized (this) {
                if (cachedFleetEngineAddress == null) {
                    cachedFleetEngineAddress = super.getFleetEngineServiceAddress();
                    // A null result is rejected with NullPointerException and the field stays
                    // null, so a later call retries the lookup.
                    if (this.cachedFleetEngineAddress == null) {
                        throw new NullPointerException("getFleetEngineServiceAddress() cannot return null");
                    }
                }
            }
        }
        return cachedFleetEngineAddress;
    }
}
