// Stand-in for the Freshchat SDK's network check (obfuscated j.al_2).
package com.freshchat.consumer.sdk.j;

import android.content.Context;
import android.net.ConnectivityManager;

public final class al_2 {
    private al_2() {
    }

    /** True when the device has a network. */
    public static boolean aS(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null && manager.getActiveNetwork() != null;
    }
}
