// Stand-in for the Navigation SDK's logger h_2 (not served): a class gets one by its internal name
// (h_2.a(name), or h_2.a() for a logger without one); b.a formats a message and logs it at warning
// level; b.a(site) logs at a named site, b.a(stackSize) logs the stack.
package com.google.android.libraries.navigation.internal.aaf;

import android.util.Log;

public class h_2 {
    private static final String TAG = "NavSdk";

    public final String name;

    private h_2(String name) {
        this.name = name;
    }

    public static h_2 a() {
        return new h_2(TAG);
    }

    public static h_2 a(String internalName) {
        return new h_2(internalName);
    }

    public static class b {
        private b() {}

        public static void a(String format, Object... args) {
            Log.w(TAG, String.format(format, args));
        }

        /** A log call at the given site: its message is logged with the site in front. */
        public static AtSite a(n site) {
            return new AtSite(site);
        }

        /** Logs the current stack, at the given size, at warning level. */
        public static void a(ai_2 stackSize) {
            Log.w(TAG, "stack (" + stackSize + ")", new Throwable());
        }
    }

    public static final class AtSite {
        private final n site;

        private AtSite(n site) {
            this.site = site;
        }

        public void a(String format, Object... args) {
            Log.w(TAG, site + ": " + String.format(format, args));
        }
    }
}
