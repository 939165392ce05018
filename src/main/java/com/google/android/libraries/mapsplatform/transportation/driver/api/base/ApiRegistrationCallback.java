/*
 * Receives the outcome of the registration future that DriverApi's constructor chains. On success
 * it passes a weak reference to the stored context to onRegistrationComplete, and a failure is
 * ignored.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base;

import android.content.Context;

import java.lang.ref.WeakReference;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Notifies the {@link DriverApi} once the registration has succeeded.
 **/
final class ApiRegistrationCallback implements FutureCallback {
  public final DriverApi api;
  public final Context context;

  public ApiRegistrationCallback(DriverApi api, Context context) {
    this.api = api;
    this.context = context;
  }

  @Override
  public final void onSuccess(Object result) {
    // A WeakReference lets the callee keep the context without keeping it alive.
    api.onRegistrationComplete(new WeakReference<>(context));
  }

  @Override
  public final void onFailure(Throwable t) {}
}
