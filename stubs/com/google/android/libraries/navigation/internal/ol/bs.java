// Stand-in for the Maps SDK's polygon-click listener binder inside the Navigation SDK (not served): the map hands a tapped zone's delegate to a.
package com.google.android.libraries.navigation.internal.ol;

import com.google.android.libraries.navigation.internal.om.p_2;

public abstract class bs {
    /** A zone (polygon) of the map was tapped. */
    public abstract void a(p_2 delegate);
}
