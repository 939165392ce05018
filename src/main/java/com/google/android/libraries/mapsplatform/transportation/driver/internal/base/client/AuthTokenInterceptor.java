/*
 * Adds auth headers to outgoing calls. zzc wraps the delegate call from next.d in an
 * AuthHeaderCall that holds this interceptor, and that wrapper later reads the token factory,
 * vehicle ID and logger through the static accessors here. Task IDs and the field mask travel with
 * each call as call options under the keys below. The vehicle ID stays fixed for the interceptor's
 * lifetime. A token is requested when each wrapped call starts, not when it is intercepted.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.AuthTokenContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;

import java.util.Objects;

import app.transport.MetadataKey;
import app.transport.CallOptions;
import app.transport.Stream;
import app.transport.b8_2;
import app.transport.d8_2;
import app.transport.ea_2;
import app.transport.y7_2;
import app.transport.BinaryMetadataKey;

/**
 * Interceptor that wraps each call in an {@link AuthHeaderCall}, which adds the auth headers
 * using the token factory.
 */
public final class AuthTokenInterceptor implements d8_2 {

  public static final CallOptions.Key<Object> SERVICE_KEY =
      CallOptions.Key.create("Service");

  /**
   * AuthHeaderCall casts this option to String and passes it to setTaskId.
   */
  public static final CallOptions.Key<Object> TASK_ID_KEY =
      CallOptions.Key.create("TaskId");
  /** Multi task variant of {@link #TASK_ID_KEY} */
  public static final CallOptions.Key<Object> TASK_IDS_KEY =
      CallOptions.Key.create("TaskIds");
  /**
   * Read as a String; the field mask header is added only when this value is non-null and
   * non-empty.
   */
  public static final CallOptions.Key<Object> FIELD_MASK_KEY =
      CallOptions.Key.create("FieldMask");
  private static final MetadataKey AUTHORIZATION_HEADER =
      new BinaryMetadataKey("Authorization", ea_2.d);

  /** Header carrying the field mask of a call. */
  private static final MetadataKey FIELD_MASK_HEADER =
      new BinaryMetadataKey("X-Goog-FieldMask", ea_2.d);

  private final AuthTokenContext.AuthTokenFactory tokenFactory;
  private final Logger logger;
  private final String vehicleId;

  /**
   * A null tokenFactory or vehicleId fails here with NullPointerException; logger is stored
   * without a check.
   */
  public AuthTokenInterceptor(AuthTokenContext.AuthTokenFactory tokenFactory, String vehicleId, Logger logger) {
    this.tokenFactory = Objects.requireNonNull(tokenFactory);
    this.vehicleId = Objects.requireNonNull(vehicleId);
    this.logger = logger;
  }

  @Override
  public final b8_2 zzc(Stream call,
      CallOptions options, y7_2 next) {
    return new AuthHeaderCall(this, next.d(call, options), options);
  }

  public static AuthTokenContext.AuthTokenFactory getTokenFactory(AuthTokenInterceptor interceptor) {
    return interceptor.tokenFactory;
  }

  public static Logger getLogger(AuthTokenInterceptor interceptor) {
    return interceptor.logger;
  }

  public static String getVehicleId(AuthTokenInterceptor interceptor) {
    return interceptor.vehicleId;
  }

  /** Accessors for the header keys. */
  public static MetadataKey authorizationHeader() {
    return AUTHORIZATION_HEADER;
  }

  public static MetadataKey fieldMaskHeader() {
    return FIELD_MASK_HEADER;
  }
}
