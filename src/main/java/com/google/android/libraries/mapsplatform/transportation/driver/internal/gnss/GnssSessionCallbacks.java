package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

/** The GNSS logging session's answers to the host app's lifecycle, as HostAppLifecycleObserver calls them. */
public interface GnssSessionCallbacks {
    void startLogging();

    void stopLogging();

    void flush();
}
