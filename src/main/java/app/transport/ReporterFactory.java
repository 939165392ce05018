package app.transport;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryTaskServiceClientFactory;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryVehicleServiceClientFactory;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.EventLoggerFactory;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.EventLoggerWrapper;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.LoggerFactory;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.TransportLogger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.TransportLoggerFactory;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzg;

import app.fragment.store.FragmentStore;

import java.util.concurrent.ExecutorService;

/** Factory for abstracting creation of FleetEngine Client and Event Handler. */
public final class ReporterFactory {
  public final DriverContext driverContext;

  public final ExecutorService executor;
  public final ContextSupplier eventHandler;
  public final ContextSupplier deliveryClient;
  public final ContextSupplier  serviceProvider ;
  public final ContextSupplier monitorProvider;
  public final ContextSupplier  loggerProvider;

  /** Creates a {@link ReporterFactory}. */
  public ReporterFactory(
      DriverContext driverContext,
      ExecutorService executor) {
    this.executor = executor;
    this.driverContext = driverContext;
    ValueHolder driverContextSupplier = ValueHolder.of(driverContext);
    FleetAddressProvider addressSupplier = new FleetAddressProvider(driverContextSupplier);
    ValueHolder executorSupplier = ValueHolder.of(executor);
    ProviderIdSource providerIdSupplier = new ProviderIdSource(driverContextSupplier);
    AuthTokenFactoryProvider authTokenFactorySupplier = new AuthTokenFactoryProvider(driverContextSupplier);
    VersionProvider versionSupplier = new VersionProvider(driverContextSupplier);
    ContextProvider appSupplier = new ContextProvider(driverContextSupplier);

    TransportLoggerFactory transportLoggerFactory = new TransportLoggerFactory(appSupplier);
    EventLoggerFactory eventLoggerSupplier = new EventLoggerFactory(transportLoggerFactory);
    PackageNameProvider  packageNameSource = new PackageNameProvider(appSupplier);
    TaskDispatcher loggerExecutorSupplier = GzipCodec.BUFFER_POOL;
    LoggerFactory  loggerFactory = new LoggerFactory(eventLoggerSupplier,
            loggerExecutorSupplier, providerIdSupplier, packageNameSource, versionSupplier);
    AuthTokenClientProvider authTokenFactoryProvider =
        new AuthTokenClientProvider(authTokenFactorySupplier, versionSupplier, loggerFactory);
    eventHandler =
        MemoizedSupplier.of(
            new FragmentStore(
                addressSupplier, executorSupplier, providerIdSupplier, authTokenFactoryProvider));
    deliveryClient =  MemoizedSupplier.of(new DeliveryTaskServiceClientFactory(eventHandler, providerIdSupplier,  loggerFactory));
    JourneyIdSource backendTestingSupplier = new JourneyIdSource(driverContextSupplier);
    JourneyProvider keyValueSupplier = new JourneyProvider(backendTestingSupplier);
     serviceProvider = MemoizedSupplier.of(new DeliveryVehicleServiceClientFactory(eventHandler,providerIdSupplier,  versionSupplier, keyValueSupplier,  loggerFactory));
    monitorProvider =  MemoizedSupplier.of(new ServiceFactory(driverContextSupplier,  serviceProvider, loggerFactory, 0));

    RoadSnappedLocationSource roadSnappedLocationProviderFactory =
        new RoadSnappedLocationSource(driverContextSupplier);
     loggerProvider =
             MemoizedSupplier.of(
                     new ReporterProvider(monitorProvider,  serviceProvider, roadSnappedLocationProviderFactory, executorSupplier, loggerFactory, 0));
  }

  public final zzg createLoggingConfig() {
    Application application = driverContext.getApplication();
    Preconditions.checkNotNull(application);
    TransportLogger config = new TransportLogger(application);
    EventLoggerWrapper eventLogger =
        new EventLoggerWrapper(config, null);
    String providerId = driverContext.getProviderId();
    Preconditions.checkNotNull(providerId);
    Context applicationContext = driverContext.getApplication();
    Preconditions.checkNotNull(applicationContext);
    String packageName = applicationContext.getPackageName();
    Preconditions.checkNotNull(packageName);
    String vehicleId = driverContext.getVehicleId();
    Preconditions.checkNotNull(vehicleId);
    return new zzg(eventLogger, "4.4.1", providerId, packageName, vehicleId, null);
  }
}
