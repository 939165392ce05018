// Stand-in for the Navigation SDK internal log gate (not served): a(tag, level) says whether the tag logs at that
// android.util.Log level.
package com.google.android.libraries.navigation.internal.acj;

import android.util.Log;

public final class p_2 {
    private p_2() {}

    public static boolean a(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static void a(String message, Throwable error) {
        Log.w("NavSdk", message, error);
    }
}
