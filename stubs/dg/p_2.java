// Stand-in for Azure Notification Hubs' hub client (obfuscated dg.p_2): no hub service can be reached, so it checks the connection string and keeps the saved installations in memory.
package dg;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class p_2 {
    public final String hubName;
    public final String connectionString;
    /** The installations this hub holds, by installation id. */
    public final Map<String, l_2.Installation> installations = new ConcurrentHashMap<>();

    public p_2(Context context, String hubName, String connectionString) {
        this.hubName = hubName;
        this.connectionString = connectionString;
    }

    /** Saves the installation; null on success, else why it failed. */
    public ServiceFailure a(l_2.Installation installation) {
        if (hubName == null || hubName.isEmpty()) {
            return new ServiceFailure("Notification hub name is missing");
        }
        if (connectionString == null || !connectionString.contains("Endpoint=") || !connectionString.contains("SharedAccessKeyName=")
                || !connectionString.contains("SharedAccessKey=")) {
            return new ServiceFailure("Connection string is not valid: Endpoint, SharedAccessKeyName and SharedAccessKey are required");
        }
        installations.put(installation.installationId, installation);
        return null;
    }
}
