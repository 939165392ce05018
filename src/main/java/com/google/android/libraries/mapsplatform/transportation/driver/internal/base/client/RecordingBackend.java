/*
 * Declares a generic backend contract. Its three value-returning methods return Object, so callers
 * must cast, and sendWithRetry takes a long maxRetries.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;

import java.util.List;

import app.transport.FieldMask;

public interface RecordingBackend<T> {

  Object pollPending();

  Object sendWithRetry(
      T value, FieldMask defaultResult, long maxRetries);

  Object recordTransactionIds(List<VehicleStop> transactionIds);

  void cleanUp();
}
