// Stand-in for the Navigation SDK internal log-source check (not served): whether a numeric log source id is
// set (ids are >= 0; a logger that logs by source name holds -1).
package com.google.android.libraries.navigation.internal.pt;

public final class b_2 {
    private b_2() {
    }

    public static boolean b(int sourceId) {
        return sourceId >= 0;
    }

    // Whether the device's user storage is still locked (direct boot): app files can't be read yet.
    public static boolean b(android.content.Context context) {
        android.os.UserManager userManager = context.getSystemService(android.os.UserManager.class);
        return userManager != null && !userManager.isUserUnlocked();
    }
}
