/*
 * Builder for ClearcutLogger. build passes its context, account name, features, options and
 * low-power supplier, and passes the other dependencies as null with deidentified set to false.
 */
package com.google.android.libraries.navigation.internal.ni;

import android.content.Context;

public final class ClearcutLoggerBuilder
    extends BaseLogger.BaseLoggerBuilder<ClearcutLoggerBuilder> {
  public ClearcutLoggerBuilder(Context context, String accountName) {
    super(context, accountName);
  }

  public final ClearcutLogger build() {
    return new ClearcutLogger(
        context,
        accountName,
        null,
        features,
        false,
        null,
        loggerOptions,
        null,
        null,
        null,
        isLowPowerMode,
        null,
        (byte) 0);
  }
}
