/*
 * Builds a ReporterSession by passing the client and executor straight to its constructor, while
 * the supplier method get throws a NullPointerException through throw null.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing;

import java.util.concurrent.ExecutorService;

import app.transport.TypedSource;
import app.transport.VehicleClient;

public final class ReporterSessionFactory implements TypedSource {

  public static ReporterSession create(VehicleClient delegate, ExecutorService executor) {
    return new ReporterSession(delegate, executor);
  }

  @Override
  public Object get() {
    throw null;
  }
}
