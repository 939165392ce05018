/*
 * Second stage of DriverApi's registration chain, applied only once the configuration query future
 * succeeds. It ignores that query result. It builds a StateWrapper holding the host app's package
 * name, serializes it, and writes the bytes to the ValueStore under the driver package's resolved
 * config entry. Its future then completes the chain watched by ApiRegistrationCallback.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base;

import android.content.Context;

import transport.ConfigConstants;
import transport.ConfigPackage;
import app.transport.DriverComponents;
import app.transport.ProtoBuilderBase;
import transport.StateWrapper;
import app.transport.ValueStore;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stores the host app's package name, serialized, in the driver configuration store.
 **/
public final class RegistrationRequestFunction implements AsyncFunction {
  public final Context context;

  @Override
  public final ListenableFuture apply(Object ignored) {
    ProtoBuilderBase builder = StateWrapper.newBuilder();
    String packageName = context.getPackageName();
    builder.copyOnWrite();
    StateWrapper.setPackageName((StateWrapper) builder.instance, packageName);
    byte[] state = ((StateWrapper) builder.build()).toBytes();
    DriverComponents components = DriverComponents.getInstance(context);
    ListenableFuture result;
    // Without DriverComponents this yields an already-completed null future, so the chain still
    // succeeds and the callback still reports success.
    if (components == null) {
      result = Futures.immediateFuture(null);
    } else {
      ValueStore valueStore = (ValueStore) components.contextProvider.get();
      int flags = ConfigConstants.FLAGS;
      result =
          valueStore.put(
              ConfigPackage.resolve(
                  context, "com.google.android.libraries.mapsplatform.transportation.driver"),
              state);
    }
    return result;
  }

  public RegistrationRequestFunction(Context context) {
    this.context = context;
  }
}
