package com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client;

import java.util.List;

import app.transport.FieldMask;

/**
 * Results are returned as Object, so callers cast them themselves.
 */
public interface RecordingBackend<T> {

  Object pollPending();

  Object sendWithRetry(
      Object value, FieldMask defaultResult, long maxRetries);

  Object recordTransactionIds(List transactionIds);

  void cleanUp();
}
