// Stand-in for the Navigation SDK's tile layer spec e (not served): holds what a layer is made of (its tile
// type, the layer kind, the map type, the style, its priority and an optional extra).
package com.google.android.libraries.navigation.internal.rv;

import com.google.android.libraries.geo.mapcore.api.model.at;
import com.google.android.libraries.navigation.internal.rw.ar;
import com.google.android.libraries.navigation.internal.rw.bz;

public final class e {
    public final at tileType;
    public final bz kind;
    public final ar mapType;
    public final com.google.android.libraries.navigation.internal.st.b_2 style;
    public final Integer priority;
    public final Object extra;

    private e(at tileType, bz kind, ar mapType, com.google.android.libraries.navigation.internal.st.b_2 style,
            Integer priority, Object extra) {
        this.tileType = tileType;
        this.kind = kind;
        this.mapType = mapType;
        this.style = style;
        this.priority = priority;
        this.extra = extra;
    }

    public static e a(at tileType, bz kind, ar mapType, com.google.android.libraries.navigation.internal.st.b_2 style,
            Integer priority, Object extra) {
        return new e(tileType, kind, mapType, style, priority, extra);
    }
}
