// Stand-in for Azure Notification Hubs' hub singleton (obfuscated dg.l_2): keeps this device's installation (push channel, tags) and saves it through its installation adapter.
package dg;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class l_2 {
    private static l_2 instance;

    /** Told whether a save of the installation was accepted. */
    public AuthenticationStatusListener a;
    /** Tags of this installation. */
    public s_2 d;
    /** Adapter that saves the installation with the hub. */
    public q_2 f;

    private SharedPreferences preferences;
    private String installationId;
    private String pushChannel;

    public static synchronized l_2 b() {
        if (instance == null) {
            instance = new l_2();
        }
        return instance;
    }

    /** Starts the hub with the application's stored installation. */
    public void c(Application application) {
        preferences = application.getSharedPreferences("com.microsoft.windowsazure.messaging.notificationhubs", Context.MODE_PRIVATE);
        d = new s_2(preferences);
        installationId = preferences.getString("installationId", null);
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
            preferences.edit().putString("installationId", installationId).apply();
        }
        pushChannel = preferences.getString("pushChannel", null);
    }

    /** Sets the push channel (the FCM token) and saves the installation. */
    public static void e(String token) {
        l_2 hub = b();
        hub.pushChannel = token;
        if (hub.preferences != null) {
            hub.preferences.edit().putString("pushChannel", token).apply();
        }
        hub.a();
    }

    /** Saves the installation: nothing is sent before the hub is started and has a push channel. */
    public void a() {
        if (f == null || d == null || pushChannel == null) {
            return;
        }
        f.a(new Installation(installationId, pushChannel, d.b()), a);
    }

    public String getPushChannel() {
        return pushChannel;
    }

    /** What the hub keeps for one device. */
    public static final class Installation {
        public final String installationId;
        public final String pushChannel;
        public final java.util.Set<String> tags;

        Installation(String installationId, String pushChannel, java.util.Set<String> tags) {
            this.installationId = installationId;
            this.pushChannel = pushChannel;
            this.tags = tags;
        }
    }
}
