/*
 * Saves a Status code, message and save time to a fixed SharedPreferences file, and clears that
 * file through StatusStore.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

public final class ProcessDeathHelper {
    public static final ProcessDeathHelper INSTANCE = new ProcessDeathHelper();
    public final StatusStore store;

    public ProcessDeathHelper() {
        StatusStore store = StatusStore.INSTANCE;
        // Makes sure the shared time provider exists.
        if (TimeProvider.instance == null) {
            TimeProvider.instance = new TimeProvider();
        }
        this.store = store;
    }

    /**
     * Uses commit, so the values are written before this method returns; clearState must open the
     * same file name to remove them.
     */
    public static void saveStatus(Context context, Status status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("statusCode", status.getStatusCode());
        editor.putString("statusMessage", status.getStatusMessage());
        // The timestamp is wall-clock time in milliseconds.
        editor.putLong("timestamp", System.currentTimeMillis());
        editor.commit();
    }

    /**
     * The context is checked for null before the file is opened and handed to
     * StatusStore.clearPreferences.
     */
    public final void clearState(Context context) {
        this.store.getClass();
        Preconditions.checkNotNull(context);
        StatusStore.clearPreferences(context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
    }
}
