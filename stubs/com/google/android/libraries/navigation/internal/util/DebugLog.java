// Stand-in for the Navigation SDK's debug log (not in the tree): error(message) goes to android.util.Log.
package com.google.android.libraries.navigation.internal.util;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {}

    public static void error(String message) {
        Log.e("DebugLog", message);
    }
}
