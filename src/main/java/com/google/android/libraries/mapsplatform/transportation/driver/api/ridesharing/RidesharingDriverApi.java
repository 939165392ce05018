/*
 * Keeps at most one ridesharing driver API object in a static volatile field. createInstance
 * builds its collaborators from a DriverContext under the class lock, getInstance reads the field,
 * and clearInstance shuts the object down and clears the field. Static calls log through logCall,
 * which queues the log action while no instance exists and otherwise runs it against the current
 * logger. Public methods report any Error or RuntimeException to the crash reporter and rethrow
 * it. Shutdown releases the session and the shared location reporter before the base shutdown, and
 * registration can attach a GNSS provider to the state reporter.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.DriverApi;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.LoggerConsumer;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.GrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.zzm;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.zzn;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzg;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.EventLoggerFactory;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.EventLoggerWrapper;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.LoggerFactory;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.TransportLogger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.TransportLoggerFactory;

import grpc.GrpcClientFactory;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.transport.ApplicationProvider;
import app.transport.AuthTokenFactoryProvider;
import transport.ClientIdProvider;
import app.transport.FieldMask;
import app.transport.FieldMaskBuilder;
import app.transport.ContextProvider;
import app.transport.ContextSupplier;
import transport.DefaultValues;
import app.transport.FleetAddressProvider;
import transport.GnssConfigSource;
import app.transport.MemoizedSupplier;
import app.transport.PackageNameProvider;
import app.transport.Preconditions;
import app.transport.ProviderIdSource;
import app.transport.ReadyListener;
import app.transport.ServiceFactory;
import app.transport.RoadSnappedLocationSource;
import transport.RouteSource;
import transport.SingletonSupplier;
import app.transport.ValueHolder;
import transport.ValueSource;
import app.transport.VehicleClient;
import transport.VehicleClientSupplier;
import app.transport.VehicleStateReporter;
import transport.VehicleStateReporterSupplier;
import app.transport.VersionProvider;

/**
 * Ridesharing driver API; at most one instance exists at a time.
 */
public final class RidesharingDriverApi extends DriverApi {

  /**
   * Volatile because getInstance and logCall read it without a lock; it is written only inside
   * code that holds the class lock, in createInstance and the static synchronized clearInstance.
   */
  private static volatile RidesharingDriverApi instance = null;

  /**
   * Released first during shutdown, which drops the session's vehicle client reference.
   */
  private final ReporterSession session;

  private final RidesharingVehicleReporter vehicleReporter;

  private final VehicleStateReporter state;

  public RidesharingDriverApi(
      ReporterSession session,
      RidesharingVehicleReporter reporter,
      VehicleStateReporter state,
      GrpcClient grpcClient,
      Context context,
      Logger logger) {
    // The gRPC client, context and logger go to DriverApi; the logger field used by
    // getRidesharingVehicleReporter and logCall comes from there.
    super(grpcClient, context, logger);
    this.session = session;
    this.vehicleReporter = reporter;
    this.state = state;
  }

  /**
   * Shuts down and clears the current instance so that future calls to create & get instance
   * resolve correctly
   */
  public static synchronized void clearInstance() {
    try {
      try {

        // The call is logged before the null check, so when no instance exists the log action is
        // queued by logCall instead of being run.
        logCall(new LoggerConsumer() {
          @Override
          public void accept(Logger logger) {
            logger.logRidesharingDriverApiClearInstance();
          }
        });

        // A second clearInstance, or one made before any createInstance, finds null and returns
        // without doing anything.
        if (instance == null) {
          return;
        }
        // Shutdown runs before the field is cleared, so if shutdown throws, instance stays set and
        // the exception is reported and rethrown.
        instance.shutdown();
        instance = null;
      } catch (Error | RuntimeException e) {
        CrashReporter.reportCrash(e);
        throw e;
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  /**
   * This is main entry point to create an instance of {@link RidesharingDriverApi} tied to single
   * vehicle.
   *
   * @param driverContext Driver input Config params.
   * @throws IllegalStateException if {@link RidesharingDriverApi} is already created.
   */
  public static RidesharingDriverApi createInstance(DriverContext driverContext) {
    try {
      try {

        // Logged before the lock is taken, so a first createInstance always queues this log
        // action, since instance is still null then.
        logCall(new LoggerConsumer() {
          @Override
          public void accept(Logger logger) {
            logger.logRidesharingDriverApiCreateInstance();
          }
        });

        RidesharingDriverApi created;
        // This is the lock that clearInstance holds as a static synchronized method, so the
        // existence check and the assignment below cannot interleave with a clear or with another
        // create.
        synchronized (RidesharingDriverApi.class) {
          // A second create without a clearInstance in between fails here, before any executor is
          // made.
          if (instance != null) {
            throw new IllegalStateException("RidesharingDriverApi already exists.");
          }

          Objects.requireNonNull(driverContext);
          // Each create that passes the check gets its own single-thread executor, shared by the
          // gRPC client factory and the reporter session; if any later step throws, the catch
          // below shuts it down at once.
          ExecutorService executor = Executors.newSingleThreadExecutor();
          Objects.requireNonNull(executor);
          try {

          // Builds the object graph behind this driver's API.
          ValueHolder contextSource = ValueHolder.of(driverContext);
          AuthTokenFactoryProvider authTokenFactoryProvider =
              new AuthTokenFactoryProvider(contextSource);
          ValueHolder executorSource = ValueHolder.of(executor);
          ApplicationProvider applicationProvider = new ApplicationProvider(contextSource);
          ClientIdProvider clientIdProvider = new ClientIdProvider(contextSource);
          ProviderIdSource providerIdSource = new ProviderIdSource(contextSource);
          ContextProvider contextProvider = new ContextProvider(contextSource);
          TransportLoggerFactory loggerFactory = new TransportLoggerFactory(applicationProvider);
          EventLoggerFactory eventLoggerFactory = new EventLoggerFactory(loggerFactory);
          PackageNameProvider packageNameProvider = new PackageNameProvider(contextProvider);
          ValueHolder defaultHolder = DefaultValues.HOLDER;
          LoggerFactory eventLogger =
              new LoggerFactory(
                  eventLoggerFactory,
                  defaultHolder,
                  providerIdSource,
                  packageNameProvider,
                  new VersionProvider(contextSource));
          FleetAddressProvider fleetAddressProvider =
              new FleetAddressProvider(clientIdProvider, providerIdSource, eventLogger);
          // The same gRPC client source is passed to the vehicle client supplier and is also read
          // directly below for the client handed to the base class.
          ValueSource grpcClientSource =
              SingletonSupplier.of(
                  new GrpcClientFactory(
                      authTokenFactoryProvider,
                      executorSource,
                      applicationProvider,
                      fleetAddressProvider));
          RoadSnappedLocationSource roadSnappedLocationSource =
              new RoadSnappedLocationSource(contextSource);
          RouteSource routeSource = new RouteSource(roadSnappedLocationSource);
          ValueSource vehicleClientSource =
              SingletonSupplier.of(
                  new VehicleClientSupplier(
                      grpcClientSource,
                      applicationProvider,
                      providerIdSource,
                      routeSource,
                      eventLogger,
                      1));
          // A second RoadSnappedLocationSource built from the same driver context serves as the
          // ContextSupplier for both the state reporter supplier and the service factory.
          ContextSupplier contextSupplier = new RoadSnappedLocationSource(contextSource);
          VersionProvider versionProvider = new VersionProvider(contextSource);
          ValueSource stateReporterSource =
              MemoizedSupplier.of(
                  new VehicleStateReporterSupplier(
                      vehicleClientSource,
                      applicationProvider,
                      providerIdSource,
                      roadSnappedLocationSource,
                      contextSupplier,
                      versionProvider,
                      contextProvider,
                      eventLogger));
          // The reporter source is built on top of the state reporter source, and the state
          // reporter source on top of the vehicle client source.
          ValueSource reporterSource =
              MemoizedSupplier.of(
                  new ServiceFactory(
                      stateReporterSource, contextSupplier, eventLogger, 1));
          // Reading the sources resolves the graph. The vehicle client goes into the session with
          // the same executor, and the other results are cast to the types the constructor needs;
          // a wrong type throws ClassCastException, which the catch below handles.
          ReporterSession session =
              ReporterSessionFactory.create((VehicleClient) vehicleClientSource.get(), executor);
          RidesharingVehicleReporter reporter =
              (RidesharingVehicleReporter) reporterSource.get();
          VehicleStateReporter state = (VehicleStateReporter) stateReporterSource.get();
          GrpcClient grpcClient = (GrpcClient) grpcClientSource.get();
          // application becomes the base class Context; the same getter is called again for the
          // logger chain and for the package name, and those copies are passed through
          // checkNotNull.
          Application application = driverContext.getApplication();
          Application loggerApplication = driverContext.getApplication();
          Preconditions.checkNotNull(loggerApplication);
          TransportLogger transportLoggerFactory =
              new TransportLogger(loggerApplication);
          EventLoggerWrapper transportLogger = new EventLoggerWrapper(transportLoggerFactory, null);
          // Provider id, package name and vehicle id are each passed through
          // Preconditions.checkNotNull before going into the logger built below.
          String providerId = driverContext.getProviderId();
          Preconditions.checkNotNull(providerId);
          Context packageContext = driverContext.getApplication();
          Preconditions.checkNotNull(packageContext);
          String packageName = packageContext.getPackageName();
          Preconditions.checkNotNull(packageName);
          String vehicleId = driverContext.getVehicleId();
          Preconditions.checkNotNull(vehicleId);
          // The logger given to the new instance takes the event logger wrapper, the same version
          // string that getDriverSdkVersion returns, and the three identifiers read above.
          zzg driverLogger =
              new zzg(
                  transportLogger, "4.4.1", providerId, packageName, vehicleId, null);

          // The field is assigned only after every earlier step has succeeded, so a failure leaves
          // instance null and a later createInstance can try again.
          instance = created =
              new RidesharingDriverApi(
                  session, reporter, state, grpcClient, application, driverLogger);
          } catch (Error | RuntimeException e) {
            // On failure the new executor is stopped so that it does not outlive the failed
            // create; the exception then reaches the outer catch, where it is reported.
            executor.shutdownNow();
            throw e;
          }
        }
        return created;
      } catch (Error | RuntimeException e) {
        CrashReporter.reportCrash(e);
        throw e;
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  /**
   * Returns the driver sdk version information
   */
  public static String getDriverSdkVersion() {
    logCall(new LoggerConsumer() {
      @Override
      public void accept(Logger logger) {
        logger.logRidesharingDriverApiGetDriverSdkVersion();
      }
    });

    // Returns the same constant that createInstance passes to the driver logger.
    return "4.4.1";
  }

  /**
   * Returns the driver api singleton instance tied to the {@link DriverContext} during creation.
   *
   * @return driver api singleton
   */
  public static RidesharingDriverApi getInstance() {
    try {
      try {

        logCall(new LoggerConsumer() {
          @Override
          public void accept(Logger logger) {
            logger.logRidesharingDriverApiGetInstance();
          }
        });

        // Returns null before any createInstance and after clearInstance.
        return instance;
      } catch (Error | RuntimeException e) {
        CrashReporter.reportCrash(e);
        throw e;
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  // Queues the call until an instance with a logger exists.
  private static void logCall(LoggerConsumer consumer){
    // Copied to a local so that the null check and the accept call use the same object even if
    // clearInstance runs in between.
    RidesharingDriverApi current = instance;
    if (current == null){
      // With no instance, the consumer is kept in pendingConsumers instead of being run.
      pendingConsumers.add(consumer);
    }else{
      consumer.accept(current.logger);
    }
  }

  /**
   * Returns the {@link RidesharingVehicleReporter} responsible for this driver.
   */
  public RidesharingVehicleReporter getRidesharingVehicleReporter() {
    try {
      try {
        logger.logRidesharingDriverApiGetRidesharingVehicleReporter();
        return vehicleReporter;
      } catch (Error | RuntimeException e) {
        CrashReporter.reportCrash(e);
        throw e;
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  @Override
  public final void shutdown() {
    try {
      try {
        ReporterSession currentSession = session;
        // The session is final and set in the constructor, so it is never null here.
        currentSession.release();
        // Preconditions.locationReporter is a static field, so it is read, notified and cleared
        // under the Preconditions class lock. onReady runs before the field is set to null, so if
        // onReady throws, the field stays set and the exception is reported.
        synchronized (Preconditions.class) {
          try {
            if (Preconditions.locationReporter != null) {
              ((ReadyListener) Preconditions.locationReporter).onReady();
              Preconditions.locationReporter = null;
            }
          } catch (Error | RuntimeException e) {
            CrashReporter.reportCrash(e);
            throw e;
          }
        }
        // Base shutdown runs last, after the session and the location reporter have been released.
        super.shutdown();
      } catch (Error | RuntimeException e) {
        CrashReporter.reportCrash(e);
        throw e;
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  @Override
  public final void onRegistrationComplete(WeakReference context) {
    // The caller passes a weak reference; if the context has already been collected, get returns
    // null and the method does nothing.
    Context callerContext = (Context) context.get();

    // A GNSS record is only built when recording is turned on in the config.
    if(callerContext != null) {
      // The condition tests isClosed(), and every value that follows is read through a fresh
      // GnssConfigSource.INSTANCE.get() call.
      if (GnssConfigSource.INSTANCE.get().isClosed()) {
        FieldMaskBuilder columnsBuilder = FieldMask.newBuilder();
        // The unknown fields of the config status are added as paths to a FieldMask, which is
        // placed into the record.
        columnsBuilder.addAllPaths(GnssConfigSource.INSTANCE.get().getStatus().getUnknownFields());

        zzm recordBuilder = zzn.zzc();
        recordBuilder.zzc((FieldMask) columnsBuilder.build());
        recordBuilder.zzb(GnssConfigSource.INSTANCE.get().getTimeoutNanos());
        // The record also gets the timeout in nanoseconds, the ratio cast to float, the enabled
        // flag and a fixed true value.
        recordBuilder.zza((float) GnssConfigSource.INSTANCE.get().getRatio());
        recordBuilder.zze(GnssConfigSource.INSTANCE.get().isEnabled());
        recordBuilder.zzd(true);
        zzn record = (zzn) recordBuilder.build();
        gnssLoggingController = createVehicleReporter(callerContext, record);
        // createVehicleReporter may return null. In that case the state reporter's gnssProvider is
        // left as it was.
        if (gnssLoggingController != null) {
          // Sets the public gnssProvider field on the state reporter that createInstance resolved
          // from the state reporter source.
          state.gnssProvider = gnssLoggingController.zza();
        }
      }
    }
  }
}
