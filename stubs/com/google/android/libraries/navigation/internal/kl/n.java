// Stand-in for the Navigation SDK's error reporter n (not served): a(error, message) reports a
// caught exception with a message; both go to android.util.Log.
package com.google.android.libraries.navigation.internal.kl;

import android.util.Log;

public final class n {
    private static final String TAG = "NavSdk";

    private n() {}

    public static void a(Throwable error, String message) {
        Log.w(TAG, message, error);
    }

    public static void b(String message) {
        Log.w(TAG, message);
    }
}
