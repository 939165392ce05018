/*
 * Process-wide entry point for delivery driver features. createInstance wires one shared
 * single-thread executor, a task manager, a vehicle manager, an updater and a reporter into a
 * single instance; getInstance hands that instance out, and clearInstance tears it down so a new
 * one can be created. Creation and clearing hold the same class lock, so they cannot interleave.
 * The static entry points and the three getters report any Error or RuntimeException to
 * CrashReporter and rethrow it. Once registration completes, onRegistrationComplete may set up
 * GNSS logging and pass its result to the vehicle updater.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery;

import android.content.Context;

import app.transport.DeliveryVehicleUpdater;
import transport.GnssConfigSource;
import transport.NavigationReporterHolder;
import transport.NavigationVehicleReporterImpl;
import app.transport.FieldMask;
import app.transport.FieldMaskBuilder;
import app.transport.ReporterFactory;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.DriverApi;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.LoggerConsumer;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.NavigationVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.vehiclereporter.DeliveryVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.GrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryTaskServiceClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryVehicleServiceClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.zzm;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.zzn;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.zzq;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DeliveryDriverApi extends DriverApi {

  /**
   * Volatile, so getInstance and logOrDefer, which read it without the class lock, see the value
   * last written under that lock.
   */
  private static volatile DeliveryDriverApi instance;

  private final DeliveryVehicleManager vehicleManager;
  private final DeliveryTaskManager taskManager;
  private final DeliveryVehicleUpdater vehicleUpdater;

  private final DeliveryVehicleReporter vehicleReporter2;

  public DeliveryDriverApi(
      DeliveryVehicleManager vehicleManager,
      DeliveryTaskManager taskManager,
      DeliveryVehicleUpdater vehicleUpdater,
      DeliveryVehicleReporter vehicleReporter2,
      Context context,
      GrpcClient grpcClient,
      Logger logger) {
    // The public constructor takes prebuilt parts. Only createInstance also stores the result
    // where getInstance and clearInstance can find it.
    super(grpcClient, context, logger);
    this.vehicleManager = vehicleManager;
    this.taskManager = taskManager;
    this.vehicleUpdater = vehicleUpdater;
    this.vehicleReporter2 = vehicleReporter2;
  }

  public static DeliveryDriverApi createInstance(DriverContext driverContext) {
    try {
      // This is logged before the lock is taken. On a first creation instance is still null, so
      // the call is queued in DriverApi.pendingConsumers rather than logged.
      DeliveryDriverApi.logOrDefer(Logger::logDeliveryDriverApiCreateInstance);
      synchronized (DeliveryDriverApi.class) {
        // Only one instance may exist at a time. A second call without clearInstance in between
        // throws here, even with a valid context.
        if (instance != null) {
          throw new IllegalStateException("DeliveryDriverApi already exists.");
        }

        Objects.requireNonNull(driverContext);

        // One single-thread executor is shared by the vehicle manager and the task manager, so
        // their requests run one at a time in submission order.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        ReporterFactory factory = new ReporterFactory(driverContext, executor);
        DeliveryVehicleManager vehicleManager =
            DeliveryVehicleManager_Factory.newInstance(
                (DeliveryVehicleServiceClient) factory.serviceProvider.get(),
                executor,
                factory.createLoggingConfig());

        DeliveryTaskServiceClient taskServiceClient =
            (DeliveryTaskServiceClient) factory.deliveryClient.get();
        String providerId = driverContext.getProviderId();
        // The provider ID goes both to NavigationReporterHolder and to the task manager, which
        // passes it into the calls that build its create and update requests.
        NavigationReporterHolder.setProviderId(providerId);
        DeliveryTaskManager taskManager = DeliveryTaskManager_Factory.newInstance(
            taskServiceClient,
            executor,
            providerId,
            factory.createLoggingConfig());
        DeliveryVehicleUpdater vehicleUpdater =
            (DeliveryVehicleUpdater) factory.monitorProvider.get();
        DeliveryVehicleReporter vehicleReporter2 =
            (DeliveryVehicleReporter) factory.loggerProvider.get();
        // instance is assigned only after every component is built. A failure above therefore
        // leaves it null, and createInstance can be called again.
        instance =
            new DeliveryDriverApi(
                vehicleManager,
                taskManager,
                vehicleUpdater,
                vehicleReporter2,
                driverContext.getApplication(),
                (GrpcClient) factory.eventHandler.get(),
                factory.createLoggingConfig());
        return instance;
      }
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  public static DeliveryDriverApi getInstance() {
    try {
      DeliveryDriverApi.logOrDefer(Logger::logDeliveryDriverApiGetInstance);
      // Returns null when no instance has been created, or after clearInstance has run.
      return instance;
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  public static String getDriverSdkVersion() {
    try {
      DeliveryDriverApi.logOrDefer(Logger::logDeliveryDriverApiGetDriverSdkVersion);

      return "4.4.1";
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /**
   * Static synchronized, so it holds the same class lock as the block in createInstance. With no
   * instance, it only logs (the call is queued) and returns.
   */
  public static synchronized void clearInstance() {
    try {
      DeliveryDriverApi.logOrDefer(Logger::logDeliveryDriverApiClearInstance);
      if (instance == null) {
        return;
      }

      DeliveryDriverApi localInstance = instance;
      // The managers' service clients are dropped first. Any later createTask, updateTask,
      // createVehicle or getVehicle call then returns a failed future instead of reaching the
      // service.
      localInstance.taskManager.cleanUp();
      localInstance.vehicleManager.cleanUp();
      // Releases the shared navigation reporter.
      synchronized (NavigationReporterHolder.class) {
        try {
          NavigationVehicleReporter reporter = NavigationReporterHolder.reporter;
          // This runs under NavigationReporterHolder's own lock. The stored reporter is shut down
          // and cleared only if one was set, so a repeated clear skips it.
          if (reporter != null) {
            ((NavigationVehicleReporterImpl) reporter).shutdown();
            NavigationReporterHolder.reporter = null;
          }
        } catch (Error | RuntimeException e) {
          CrashReporter.reportCrash(e);
          throw e;
        }
      }
      // instance is cleared last, after DriverApi's shutdown. If any earlier step throws, instance
      // stays set, and the exception is reported and rethrown.
      localInstance.shutdown();
      instance = null;
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /** Logs through the instance's logger, or queues the call while no instance exists. */
  private static void logOrDefer(LoggerConsumer logCall) {
    // The volatile field is read once, so the null check and the logger used refer to the same
    // instance.
    DeliveryDriverApi current = instance;
    if (current == null) {
      DriverApi.pendingConsumers.add(logCall);
      return;
    }
    logCall.accept(current.logger);
  }

  public DeliveryTaskManager getDeliveryTaskManager() {
    try {
      // These getters log through the instance's own logger, so unlike the static methods they
      // never queue a call.
      logger.logDeliveryDriverApiGetDeliveryTaskManager();
      return taskManager;
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  public DeliveryVehicleManager getDeliveryVehicleManager() {
    try {
      logger.logDeliveryDriverApiGetDeliveryVehicleManager();
      return vehicleManager;
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  public DeliveryVehicleReporter getDeliveryVehicleReporter() {
    try {
      logger.logDeliveryDriverApiGetDeliveryVehicleReporter();
      return vehicleReporter2;
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  @Override
  public final void onRegistrationComplete(WeakReference weakReference) {
    // The context is held weakly. If it has already been collected, no GNSS setup happens.
    Context context = (Context) weakReference.get();

    if (context != null) {
      GnssConfigSource gnssFlags = GnssConfigSource.INSTANCE;
      // Starts GNSS logging only when the flags enable it.
      if (gnssFlags.get().isClosed()) {
        // The record is filled from GnssConfigSource values (field paths, a timeout, a ratio and
        // an enabled flag) plus a fixed true, then handed to DriverApi's createVehicleReporter.
        zzm recordBuilder = zzn.zzc();
        FieldMaskBuilder columnsBuilder = FieldMask.newBuilder();
        columnsBuilder.addAllPaths(gnssFlags.get().getStatus().getUnknownFields());
        recordBuilder.zzc((FieldMask) columnsBuilder.build());
        recordBuilder.zzb(gnssFlags.get().getTimeoutNanos());
        recordBuilder.zza((float) gnssFlags.get().getRatio());
        recordBuilder.zze(gnssFlags.get().isEnabled());
        recordBuilder.zzd(true);

        zzq controller =
            createVehicleReporter(context, (zzn) recordBuilder.build());
        // The controller is stored even when it is null. Only a non-null controller supplies the
        // updater's gnssProvider.
        gnssLoggingController = controller;
        if (controller != null) {
          vehicleUpdater.gnssProvider = controller.zza();
        }
      }
    }
  }
}
