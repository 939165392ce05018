// Stand-in for the Freshchat SDK's account check (obfuscated j.y_2).
package com.freshchat.consumer.sdk.j;

import android.content.Context;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;

public final class y_2 {
    private y_2() {
    }

    /** True when the configuration names the account's domain. */
    public static boolean cp(Context context) {
        FreshchatConfig config = Freshchat.getInstance(context).getConfig();
        return config != null && config.getDomain() != null && !config.getDomain().isEmpty();
    }
}
