/*
 * Keeps a vehicle client together with a listening wrapper around an executor service. The
 * constructor checks both arguments for null, stores the client before checking the service, and
 * reports any Error or RuntimeException to the crash reporter before rethrowing it. Calling
 * release only drops the client reference.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import app.transport.VehicleClient;

public final class ReporterSession {

    private VehicleClient delegate;
    private final ListeningExecutorService executor;

    public ReporterSession(VehicleClient delegate, ExecutorService service) {
        try {
            try {
                Objects.requireNonNull(delegate);

                this.delegate = delegate;
                Objects.requireNonNull(service);

                this.executor = MoreExecutors.listeningDecorator(service);
            } catch (Error | RuntimeException e) {
                CrashReporter.reportCrash(e);
                throw e;
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * After release the delegate field is null; the executor is left as it was and is not shut
     * down here.
     */
    public void release() {
        this.delegate = null;
    }
}
