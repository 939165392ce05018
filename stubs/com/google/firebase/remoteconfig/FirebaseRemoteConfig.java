// Stand-in for Firebase Remote Config (not served). Remote Config is a server: a fetch answers with the values kept in
// its seed file (the system property telvaria.remoteconfig.seed, default stubs/remote-config-seed.json, beside the
// backend's seed), as the server would after an operator set them; a JSON list or object there is the parameter's JSON
// text. Activated values come before the defaults; a key with neither reads the empty string. One instance per
// FirebaseApp, as the SDK keeps one per app.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    public static final String SEED_PROPERTY = "telvaria.remoteconfig.seed";

    private static FirebaseApp app;
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp current = FirebaseApp.getInstance();
        if (instance == null || app != current) {
            instance = new FirebaseRemoteConfig();
            app = current;
        }
        return instance;
    }

    public String getString(String key) {
        String value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue(getString(key));
    }

    /** The values that keys read while no fetched value is activated for them. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Fetches the server's values and activates them: true when they differ from the ones active before. */
    public Task<Boolean> fetchAndActivate() {
        try {
            JSONObject seed = new JSONObject(new String(Files.readAllBytes(
                Paths.get(System.getProperty(SEED_PROPERTY, "stubs/remote-config-seed.json"))), StandardCharsets.UTF_8));
            Map<String, String> fetched = new HashMap<>();
            for (Iterator<String> keys = seed.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, seed.get(key).toString());
            }
            boolean changed = !fetched.equals(activated);
            activated.clear();
            activated.putAll(fetched);
            return Tasks.forResult(changed);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
