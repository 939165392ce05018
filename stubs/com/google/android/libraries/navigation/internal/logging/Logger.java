// Stand-in for the Navigation SDK's Logger (not served): errors, formatted messages and reported
// exceptions go to android.util.Log.
package com.google.android.libraries.navigation.internal.logging;

import android.util.Log;

public final class Logger {
    private static final String TAG = "NavSdk";

    private Logger() {}

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logFormat(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }

    public static void report(Throwable error) {
        Log.e(TAG, error.getMessage(), error);
    }
}
