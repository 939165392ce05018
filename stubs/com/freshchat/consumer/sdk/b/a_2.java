// Stand-in for the Freshchat SDK's local broadcaster (obfuscated b.a_2).
package com.freshchat.consumer.sdk.b;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class a_2 {
    public static final String ACTION_FAQ_SEARCH_RESULT = "com.freshchat.consumer.sdk.actions.FAQSearchResult";

    private a_2() {
    }

    public static void e(Context context, Bundle extras) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_FAQ_SEARCH_RESULT).putExtras(extras));
    }
}
