package app.transport;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.zza;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.zzb;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzc;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zze;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzf;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzg;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzh;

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
    ApplicationProvider appSupplier = new ApplicationProvider(driverContextSupplier);

    zzf transportLoggerFactory = new zzf(appSupplier);
    zzc eventLoggerSupplier = new zzc(transportLoggerFactory);
    PackageNameProvider  packageNameSource = new PackageNameProvider(appSupplier);
    SharedProvider loggerExecutorSupplier = GzipCodec.BUFFER_POOL;
    zzh  loggerFactory = new zzh(eventLoggerSupplier,
            loggerExecutorSupplier, providerIdSupplier, packageNameSource, versionSupplier);
    AuthTokenClientProvider authTokenFactoryProvider =
        new AuthTokenClientProvider(authTokenFactorySupplier, versionSupplier, loggerFactory);
    eventHandler =
        MemoizedSupplier.memoize(
            new FragmentStore(
                addressSupplier, executorSupplier, providerIdSupplier, authTokenFactoryProvider));
    deliveryClient =  MemoizedSupplier.memoize(new zza(eventHandler, providerIdSupplier,  loggerFactory));
    ConfigProvider backendTestingSupplier = new ConfigProvider(driverContextSupplier);
    ConfigFactory keyValueSupplier = new ConfigFactory(backendTestingSupplier);
     serviceProvider = MemoizedSupplier.memoize(new zzb(eventHandler,providerIdSupplier,  versionSupplier, keyValueSupplier,  loggerFactory));
    monitorProvider =  Suppliers.wrap(new ServiceFactory(driverContextSupplier,  serviceProvider, loggerFactory, 0));

    RoadSnappedLocationSource roadSnappedLocationProviderFactory =
        new RoadSnappedLocationSource(driverContextSupplier);
     loggerProvider =
             Suppliers.wrap(
                     new ReporterProvider(monitorProvider,  serviceProvider, roadSnappedLocationProviderFactory, executorSupplier, loggerFactory, 0));
  }

  public final zzg createLoggingConfig() {
    Application application = driverContext.getApplication();
    NullChecks.checkNotNull(application);
    zze config = new zze(application);
    com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzb eventLogger =
        new com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzb(config, null);
    String providerId = driverContext.getProviderId();
    NullChecks.checkNotNull(providerId);
    Context applicationContext = driverContext.getApplication();
    NullChecks.checkNotNull(applicationContext);
    String packageName = applicationContext.getPackageName();
    NullChecks.checkNotNull(packageName);
    String vehicleId = driverContext.getVehicleId();
    NullChecks.checkNotNull(vehicleId);
    return new zzg(eventLogger, "4.4.1", providerId, packageName, vehicleId, null);
  }
}
