package com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client;

import java.util.List;

import app.transport.m00;

/**
 * Results are returned as Object, so callers cast them themselves.
 */
public interface RecordingBackend<T> {

  Object pollPending();

  Object sendWithRetry(
      Object value, m00 defaultResult, long maxRetries);

  Object recordTransactionIds(List transactionIds);

  void cleanUp();
}
