/*
 * Builds a new driver event logger on each get call from the injected suppliers: an
 * EventLoggerWrapper, a provider id string, the host application's package name, an SDK version
 * string and the fixed "4.4.1". Each supplier is cast to one concrete type, so wiring in another
 * implementation fails with ClassCastException when get runs.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import app.transport.ContextProvider;
import app.transport.Checks;
import app.transport.ContextSupplier;
import app.transport.PackageNameProvider;
import app.transport.ProviderIdSource;
import app.transport.TypedSource;
import app.transport.VersionProvider;

/**
 * Factory that encapsulates all the logic of creating a correct {@link DriverEventLogger}.
 *
 * <p>Provides access to {@link DriverEventLogger} instances, to be used for logging of Driver SDK
 * events.
 */
public final class LoggerFactory implements TypedSource {

  private final ContextSupplier eventLoggerFactoryProvider;

  private final ContextSupplier contextProvider;

  private final ContextSupplier stringProvider;

  private final ContextSupplier packageProvider;

  private final ContextSupplier sdkVersionProvider;

  @Override
  public final zzg get() {
    EventLoggerWrapper eventLogger = ((EventLoggerFactory) eventLoggerFactoryProvider).get();
    String provider = ((ProviderIdSource) stringProvider).get();
    // The package name comes from the context held inside the package-name provider, not from the
    // provider itself.
    String application =
        ((ContextProvider) ((PackageNameProvider) packageProvider).contextProvider)
            .getContext()
            .getPackageName();
    Checks.checkNotNull(application);
    String sdkVersion = ((VersionProvider) sdkVersionProvider).get();
    // Nothing is cached: every call creates a fresh wrapper and, through EventLoggerFactory, a
    // fresh TransportLogger as well.
    zzg driverEventLogger =
        new zzg(eventLogger, "4.4.1", provider, application, sdkVersion, null);
    return driverEventLogger;
  }

  public LoggerFactory(
      ContextSupplier eventLoggerFactoryProvider,
      ContextSupplier contextProvider,
      ContextSupplier stringProvider,
      ContextSupplier packageProvider,
      ContextSupplier sdkVersionProvider) {
    this.eventLoggerFactoryProvider = eventLoggerFactoryProvider;
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.packageProvider = packageProvider;
    this.sdkVersionProvider = sdkVersionProvider;
  }
}
