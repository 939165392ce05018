// Stand-in for the Navigation SDK internal map component o_2 (not served): it holds a provider, which b() gives.
package com.google.android.libraries.navigation.internal.qf;

import com.google.android.libraries.navigation.internal.aih.a_2;

public class o_2 {
    private final a_2<?> provider;

    public o_2(a_2<?> provider) {
        this.provider = provider;
    }

    public a_2<?> b() {
        return provider;
    }

    /** The map's options; v() tells whether the map is in lite mode. */
    public static final class MapOptions {
        public boolean liteMode;

        public boolean v() {
            return liteMode;
        }
    }

    public final MapOptions options = new MapOptions();

    public MapOptions c() {
        return options;
    }
}
