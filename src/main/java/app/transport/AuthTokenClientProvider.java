package app.transport;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.AuthTokenContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.zzc;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzg;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzh;

/**
 * The fields are typed as ContextSupplier, but zza casts each back to its constructor type. They
 * are final, so the casts hold.
 */
public final class AuthTokenClientProvider implements TypedSource {

  public final ContextSupplier factoryProvider;
  public final ContextSupplier tokenProvider;
  public final ContextSupplier loggerProvider;

  public AuthTokenClientProvider(
      AuthTokenFactoryProvider factoryProvider,
      VersionProvider tokenProvider,
      zzh loggerFactory) {
    this.factoryProvider = factoryProvider;
    this.tokenProvider = tokenProvider;
    this.loggerProvider = loggerFactory;
  }

  @Override
  public final zzc zza() {
    AuthTokenContext.AuthTokenFactory authTokenFactory = ((AuthTokenFactoryProvider) factoryProvider).zza();
    String token = ((VersionProvider) tokenProvider).zza();
    zzg logger = ((zzh) loggerProvider).zza();

    return new zzc(authTokenFactory, token, logger);
  }
}
