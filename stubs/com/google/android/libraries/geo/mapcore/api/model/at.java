// Stand-in for the Navigation SDK's tile type key at (not served): a name and the tile type (aen.u_2) it
// stands for.
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.aen.u_2;

public final class at {
    public final String name;
    public final u_2 type;

    public at(String name, u_2 type) {
        this.name = name;
        this.type = type;
    }
}
