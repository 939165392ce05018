// Stand-in for Azure Notification Hubs' connectivity monitor (obfuscated dg.k_2): tells its listeners when the network comes back.
package dg;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class k_2 {
    /** The shared monitor, created on first use. */
    public static k_2 C0;

    public final List<m_2> z0 = new CopyOnWriteArrayList<>();

    public k_2(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    a();
                }
            });
        }
    }

    /** The network is available again. */
    public void a() {
        for (m_2 listener : z0) {
            listener.a();
        }
    }
}
