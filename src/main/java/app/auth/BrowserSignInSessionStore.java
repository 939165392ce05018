/*
 * Keeps sign-in session values in a separate SharedPreferences file per session id, and can wipe
 * every entry of such a file.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;

public final class BrowserSignInSessionStore {
    public static final BrowserSignInSessionStore INSTANCE = new BrowserSignInSessionStore();

    /**
     * Collects a removal for every key present now, then writes them all at once with apply, which
     * returns before the disk write finishes.
     */
    public static void clearAll(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Iterator<String> it = sharedPreferences.getAll().keySet().iterator();
        while (it.hasNext()) {
            edit.remove(it.next());
        }
        edit.apply();
    }

    public static final SharedPreferences getSessionPreferences(Context context, String sessionId) {
        return context.getSharedPreferences(String.format("com.google.firebase.auth.internal.browserSignInSessionStore.%s", new Object[]{sessionId}), 0);
    }
}
