// Stand-in for the Freshchat SDK's base of a service that answers one request type (obfuscated service.c.a_2).
package com.freshchat.consumer.sdk.service.c;

import android.content.Context;

import com.freshchat.consumer.sdk.service.e.j_2;

public abstract class a_2<Request extends j_2, Response> {
    private Context context;

    public final void init(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    public abstract Response b(Request request);
}
