// Stand-in for the Navigation SDK's error reporter n (not served): a(error, message) reports a
// caught exception with a message; both go to android.util.Log.
package com.google.android.libraries.navigation.internal.kl;

import android.util.Log;

public final class n {
    private static final String TAG = "NavSdk";

    private n() {}

    // Reports a failure as a message formatted with its arguments.
    public static void b(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }

    /** A message formatted with its arguments when it is reported. */
    public static final class a_2 {
        public final String format;
        public final Object[] args;

        public a_2(String format, Object... args) {
            this.format = format;
            this.args = args;
        }
    }

    public static void b(a_2 message) {
        b(message.format, message.args);
    }

    public static void a(Throwable error, String message) {
        Log.w(TAG, message, error);
    }

    public static void b(String message) {
        Log.w(TAG, message);
    }
}
