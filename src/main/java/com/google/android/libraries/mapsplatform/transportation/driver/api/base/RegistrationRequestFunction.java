package com.google.android.libraries.mapsplatform.transportation.driver.api.base;

import android.content.Context;

import transport.ConfigConstants;
import transport.ConfigPackage;
import app.transport.DriverComponents;
import transport.ProtoBuilderBase;
import transport.StateWrapper;
import app.transport.ValueStore;

import futures.AsyncMapper;
import futures.AsyncValue;
import futures.ImmediateValue;

/**
 * Stores the host app's package name, serialized, in the driver configuration store.
 **/
public final class RegistrationRequestFunction implements AsyncMapper {
  public final Context context;

  /**
   * The input is ignored. The host package name is wrapped in a StateWrapper, serialized, and
   * stored under the driver configuration package.
   */
  @Override
  public final AsyncValue apply(Object ignored) {
    ProtoBuilderBase builder = StateWrapper.newBuilder();
    String packageName = context.getPackageName();
    // copyOnWrite must run before builder.instance is written directly.
    builder.copyOnWrite();
    StateWrapper.setPackageName((StateWrapper) builder.instance, packageName);
    byte[] state = ((StateWrapper) builder.build()).toBytes();
    DriverComponents components = DriverComponents.getInstance(context);
    AsyncValue result;
    // With no components nothing is stored, and the value completes at once with NULL.
    if (components == null) {
      result = ImmediateValue.NULL;
    } else {
      ValueStore valueStore = components.contextProvider.get();
      int flags = ConfigConstants.FLAGS;
      result =
          valueStore.store(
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
