package com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client;

import android.os.SystemClock;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.AuthTokenContext;
import com.google.common.collect.ImmutableList;

import app.transport.a8_2;
import app.transport.CallOptions;
import app.transport.b8_2;
import app.transport.ea_2;
import app.transport.w8_2;

/**
 * Call wrapper that, when the call starts, adds the Authorization header with a token from the
 * interceptor's token factory, and the field mask header if the call options carry one.
 */
final class AuthHeaderCall extends w8_2 {
  public final AuthTokenInterceptor owner;
  public final CallOptions callOptions;

  public AuthHeaderCall(AuthTokenInterceptor owner, b8_2 delegate,
      CallOptions callOptions) {
    super(delegate);
    this.owner = owner;
    this.callOptions = callOptions;
  }

  @Override
  public final void zza(a8_2 publisher,
      ea_2 headers) {
    // Taken before the context is built, so the logged latency covers building it and the token
    // fetch.
    long startTimeNs = SystemClock.elapsedRealtimeNanos();

    // Builds the token context from the vehicle and the call's task IDs.
    AuthTokenContext.AuthTokenFactory tokenFactory = AuthTokenInterceptor.getTokenFactory(this.owner);
    AuthTokenContext.Builder builder = AuthTokenContext.builder();
    builder.setVehicleId(AuthTokenInterceptor.getVehicleId(this.owner));
    builder.setTaskId((String) callOptions.getOption(
        AuthTokenInterceptor.TASK_ID_KEY));
    builder.setTaskIds((ImmutableList<String>) callOptions.getOption(
        AuthTokenInterceptor.TASK_IDS_KEY));

    // The token is fetched synchronously on the thread starting the call, so a slow factory delays
    // the request.
    String token = tokenFactory.getToken(builder.build());
    AuthTokenInterceptor.getLogger(this.owner).logAuthTokenLatency(SystemClock.elapsedRealtimeNanos() - startTimeNs);
    // String concatenation means a null token is sent as "Bearer null".
    headers.d(AuthTokenInterceptor.authorizationHeader(),
        "Bearer " + token);

    // Adds the fieldmask header if provided.
    String fieldMask = (String) callOptions.getOption(
        AuthTokenInterceptor.FIELD_MASK_KEY);
    // A null or empty mask adds no header.
    if (fieldMask != null && !fieldMask.isEmpty()) {
      headers.d(
          AuthTokenInterceptor.fieldMaskHeader(), fieldMask);
    }

    // The headers are added before delegating, so the wrapped call starts with them present.
    zzf().zza(publisher, headers);
  }
}
