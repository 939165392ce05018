package app.auth;

import android.content.SharedPreferences;

/** The store of the status that ProcessDeathHelper saves across a process death. */
public final class StatusStore {
    public static final StatusStore INSTANCE = new StatusStore();

    private StatusStore() {
    }

    /** Forgets the saved status: everything in its preferences file. */
    public static void clearPreferences(SharedPreferences preferences) {
        preferences.edit().clear().commit();
    }
}
