// Stand-in for the Navigation SDK internal result status (not served): a status code, 0 for success.
package com.google.android.libraries.navigation.internal.nm;

public final class ae_2 {
    public static final ae_2 a = new ae_2(0);

    public final int b;

    public ae_2(int code) {
        this.b = code;
    }

    public boolean c() {
        return b == 0;
    }
}
