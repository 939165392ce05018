// Stand-in for the Freshchat SDK's set-up checks (obfuscated j.w_2).
package com.freshchat.consumer.sdk.j;

import android.content.Context;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;

public final class w_2 {
    private w_2() {
    }

    /** True once the SDK has been initialised. */
    public static boolean ay(Context context) {
        return Freshchat.getInstance(context).getConfig() != null;
    }

    /** True when the configuration names an app id and key. */
    public static boolean az(Context context) {
        FreshchatConfig config = Freshchat.getInstance(context).getConfig();
        return config != null && config.getAppId() != null && !config.getAppId().isEmpty()
                && config.getAppKey() != null && !config.getAppKey().isEmpty();
    }
}
