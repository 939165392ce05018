package app.transport;

import android.content.Context;
import android.os.Looper;
import client.ConnectionSettings;

public final class ClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.e a(Context context, Looper looper, ConnectionSettings settings,
            com.google.android.gms.common.api.a_2.c_2 options, com.google.android.gms.common.api.c_2.a_2 callbacks,
            com.google.android.gms.common.api.c_2.b_2 failureListener) {
        return new PhenotypeClient(context, looper, settings, callbacks, failureListener);
    }
}
