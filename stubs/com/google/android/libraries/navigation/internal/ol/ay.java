// Stand-in for the Maps SDK's map-click listener binder inside the Navigation SDK (not served): the map hands the tapped point to a.
package com.google.android.libraries.navigation.internal.ol;

import maps.model.CoordinateKey;

public abstract class ay {
    /** The map was tapped at point, outside any zone or marker. */
    public abstract void a(CoordinateKey point);
}
