// Stand-in for the Navigation SDK's repackaged Primes process name lookup (not served): a(context) is the
// name of the running process (null when it can't be told).
package com.google.android.libraries.navigation.internal.yj;

import android.app.Application;
import android.content.Context;
import android.os.Build;

public final class a_2 {
    private a_2() {
    }

    public static String a(Context context) {
        String name = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        if (name == null && context.getApplicationInfo() != null) {
            name = context.getApplicationInfo().processName;
        }
        return name;
    }
}
