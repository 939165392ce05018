// Stand-in for Azure Notification Hubs' installation adapter (obfuscated dg.b_2): saves the installation with the hub client and reports the outcome.
package dg;

import android.content.Context;

public final class b_2 {
    private final Context context;
    private final p_2 client;

    public b_2(Context context, p_2 client) {
        this.context = context;
        this.client = client;
    }

    /** True when the hub accepted the installation. */
    public boolean a(l_2.Installation installation, AuthenticationStatusListener listener) {
        ServiceFailure failure = client.a(installation);
        if (listener != null) {
            if (failure == null) {
                listener.onAuthenticationSuccess();
            } else {
                listener.onAuthenticationFailure(failure);
            }
        }
        return failure == null;
    }
}
