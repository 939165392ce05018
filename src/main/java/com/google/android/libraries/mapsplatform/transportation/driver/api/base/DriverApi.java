package com.google.android.libraries.mapsplatform.transportation.driver.api.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.libraries.geo.crash.monitoring.DriverSDK.UncleanTerminationDetector;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.GrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.zzn;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.zzq;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.HostAppLifecycleObserver;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.DriverAppLifecycleObserver;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.NavigationApi;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.transport.ClientType;
import app.transport.ComponentLocks;
import transport.ConfigConstants;
import transport.ConfigPackage;
import app.transport.CrashMarkerUtil;
import app.transport.DriverComponents;
import app.transport.DriverTaskRunnable;
import app.transport.CrashCallbacks;
import app.transport.CrashDispatcher;
import transport.EventPayload;
import transport.SdkVersions;
import app.transport.Settings1;
import app.transport.ValueStore;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** The Driver API instance. Has to be created before using the vehicle reporter. */
public class DriverApi {

    public static final int UNSET = 0;

    private static final String TAG = "DriverApi";

    @Deprecated
    public interface FleetEngineConfig {
        String fleetEngineServiceEndpoint();
    }

    /**
     * Static flag shared by every crash monitor (CrashReporter); it gates the start and crash
     * events the constructor logs.
     */
    public static void setAbnormalTerminationReportingEnabled(boolean enabled) {
        app.transport.CrashReporter.debugEnabled = enabled;
    }

    /**
     * Consumers added before a DriverApi exists get its logger once, during construction, and are
     * then dropped from this list.
     */
    public static final List<LoggerConsumer> pendingConsumers = new CopyOnWriteArrayList<>();

    private final GrpcClient grpcClient;

    public zzq gnssLoggingController;

    public final Logger logger;


    /** Observes the process lifecycle and reports it to the logger. */
    private final DriverAppLifecycleObserver appLifecycleObserver;
    private final app.transport.CrashReporter crashMonitor;
    private final HostAppLifecycleObserver hostAppLifecycleObserver = new HostAppLifecycleObserver();

    /**
     * Order matters: the crash monitor starts first, then crash reporting and versions, then
     * observers and pending consumers, then the asynchronous registration.
     */
    public DriverApi(GrpcClient grpcClient, Context context, Logger logger) {
        this.grpcClient = grpcClient;
        this.logger = logger;

        appLifecycleObserver = new DriverAppLifecycleObserver(logger);

        // Start observing abnormal application process terminations.
        crashMonitor = new app.transport.CrashReporter(context);
        // The initialized flag, read and written under the monitor's lock, pairs each start with the
        // matching shutdown() and stops the start steps from running twice.
        synchronized (crashMonitor) {
            if (!crashMonitor.initialized) {
                crashMonitor.initialized = true;
                if (app.transport.CrashReporter.debugEnabled) {
                    CrashDispatcher eventLogger = crashMonitor.dispatcher;
                    Settings1 event = crashMonitor.buildReport();
                    eventLogger.client.newEvent("ApplicationProcessStarted").log(new EventPayload(event.toBytes()));
                    eventLogger.client.flush();
                }
                UncleanTerminationDetector detector = crashMonitor.terminationDetector;
                CrashCallbacks listener = crashMonitor.callbacks;
                // Listeners are added and removed only under the detector's lock; shutdown()
                // removes this listener the same way.
                synchronized (detector) {
                    if (listener != null) {
                        detector.callbacks.add(listener);
                    }
                }
                crashMonitor.mainHandler.post(new DriverTaskRunnable(crashMonitor, 16));
                if (app.transport.CrashReporter.debugEnabled) {
                    String absolutePath = crashMonitor.breadcrumbDir.getAbsolutePath();
                    int markerFlags = CrashMarkerUtil.logLevel;
                    // A marker file left behind means the SDK crashed in an earlier run.
                    if (new File(absolutePath, "_google_maps_sdk_crash_").exists()) {
                        CrashDispatcher eventLogger = crashMonitor.dispatcher;
                        Settings1 event = crashMonitor.buildReport();
                        eventLogger.client.newEvent("SdkCrashed").log(new EventPayload(event.toBytes()));
                        eventLogger.client.flush();
                        CrashMarkerUtil.deleteMarker(crashMonitor.breadcrumbDir.getAbsolutePath(), "_google_maps_sdk_crash_");
                    }
                }
            }
        }

        // Register the crash monitor with the crash reporter.
        CrashReporter.install(
                context,
                "4.4.1",
                crashMonitor);
        SdkVersions.record(
                ClientType.DRIVER,
                "4.4.1",
                NavigationApi.getNavSDKVersion());

        // The AppLifecycleObserver needs to be registered on the UI thread.
        new Handler(Looper.getMainLooper()).post(new ObserverRegistrar(appLifecycleObserver));
        // Hand the logger to the consumers that were waiting for it.
        for (LoggerConsumer consumer : pendingConsumers) {
            if (pendingConsumers.remove(consumer)) {
                consumer.accept(logger);
            }
        }
        // Removing each consumer as it is served means a later DriverApi does not deliver its
        // logger to consumers that already have one.

        // Store the application context for the shared driver components if not yet set.
        try {
            // Only the first caller sets the shared context; the application context is stored
            // rather than the caller's context, which may be an Activity.
            synchronized (DriverComponents.instanceLock) {
                if (DriverComponents.appContext == null) {
                    synchronized (ComponentLocks.lock) {}
                    DriverComponents.appContext = context.getApplicationContext();
                }
            }
        } catch (IllegalStateException e) {}

        // Query the "CABRIO_DRIVER" configuration, then register the host package with it.
        ListenableFuture phenotypeFlagsFuture;
        // Any RuntimeException becomes a failed value, so the constructor does not throw and the
        // failure goes to the callback's onFailure.
        try {
            final DriverComponents components = DriverComponents.getInstance(context);
            if (components == null) {
                // With no components the chain still runs, starting from an already completed null
                // value.
                phenotypeFlagsFuture = Futures.immediateFuture(null);
            } else {
                ValueStore valueStore = (ValueStore) components.contextProvider.get();
                int flags = ConfigConstants.FLAGS;
                phenotypeFlagsFuture =
                        valueStore.query(ConfigPackage.resolve(context, "com.google.android.libraries.mapsplatform.transportation.driver"), new String[] {"CABRIO_DRIVER"});
            }
        } catch (RuntimeException e) {
            phenotypeFlagsFuture = Futures.immediateFailedFuture(e);
        }
        // Registration starts only after the configuration query completes; the function ignores
        // the query result.
        final ListenableFuture finalFuture = Futures.transformAsync(phenotypeFlagsFuture,
                new RegistrationRequestFunction(context),
                MoreExecutors.directExecutor());
        // DirectExecutor runs the callback on whichever thread completes the future.
        Futures.addCallback(finalFuture,
                new ApiRegistrationCallback(this, context),
                MoreExecutors.directExecutor());
    }

    /**
     * Every call creates a new controller, and all of them share hostAppLifecycleObserver, which
     * shutdown() removes.
     */
    public final zzq createVehicleReporter(
            Context context, zzn config) {
        return zzq.zzc(
                context,
                config,
                hostAppLifecycleObserver
        );
    }

    /**
     * Closes the gRPC client, stops the crash monitoring and removes the lifecycle observers.
     */
    public void shutdown() {
        if (grpcClient != null) {
            try {
                // Close failures are swallowed so the rest of shutdown still runs.
                grpcClient.close();
            } catch (Exception e) {
                "Error closing grpc channel: ".concat(e.toString());
            }
        }

        // This only undoes the constructor's start steps if they ran, and it clears initialized so a
        // second shutdown does nothing here.
        synchronized (crashMonitor) {
            if (crashMonitor.initialized) {
                crashMonitor.initialized = false;
                Handler handler = crashMonitor.mainHandler;
                UncleanTerminationDetector detector = crashMonitor.terminationDetector;
                handler.post(new DriverTaskRunnable(detector, 15));
                UncleanTerminationDetector listenerDetector = crashMonitor.terminationDetector;
                CrashCallbacks listener = crashMonitor.callbacks;
                synchronized (listenerDetector) {
                    if (listener != null) {
                        listenerDetector.callbacks.remove(listener);
                    }
                }
            }
        }

        // Lifecycle observers must be changed on the main thread, so removal is posted and may
        // happen after shutdown() returns.
        new Handler(Looper.getMainLooper())
                .post(
                        () -> {
                            Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();

                            lifecycle.removeObserver(appLifecycleObserver);
                            lifecycle.removeObserver(hostAppLifecycleObserver);
                        });
    }

    /**
     * Called only after registration succeeds. It does nothing here, but subclasses can override
     * it.
     */
    public void onRegistrationComplete(WeakReference<Context> contextReference) {
    }
}
