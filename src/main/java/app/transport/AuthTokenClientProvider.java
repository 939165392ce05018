/*
 * Builds a new AuthTokenInterceptor on each get call from three providers: an auth token factory,
 * a string from a version provider, and a logger. The providers are fixed at construction but are
 * queried again on every call, so each interceptor gets whatever values they return at that
 * moment. Nothing is cached between calls.
 */
package app.transport;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.AuthTokenContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.AuthTokenInterceptor;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzg;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.LoggerFactory;

/**
 * The fields are typed as ContextSupplier, but get casts each back to its constructor type. They
 * are final, so the casts hold.
 */
public final class AuthTokenClientProvider implements TypedSource {

  public final ContextSupplier factoryProvider;
  public final ContextSupplier tokenProvider;
  public final ContextSupplier loggerProvider;

  public AuthTokenClientProvider(
      AuthTokenFactoryProvider factoryProvider,
      VersionProvider tokenProvider,
      LoggerFactory loggerFactory) {
    this.factoryProvider = factoryProvider;
    this.tokenProvider = tokenProvider;
    this.loggerProvider = loggerFactory;
  }

  @Override
  public final AuthTokenInterceptor get() {
    AuthTokenContext.AuthTokenFactory authTokenFactory = ((AuthTokenFactoryProvider) factoryProvider).get();
    String token = ((VersionProvider) tokenProvider).get();
    zzg logger = ((LoggerFactory) loggerProvider).get();

    return new AuthTokenInterceptor(authTokenFactory, token, logger);
  }
}
