// Stand-in for the Maps SDK's marker-click listener binder inside the Navigation SDK (not served): the map hands a tapped marker's delegate to a.
package com.google.android.libraries.navigation.internal.ol;

import com.google.android.libraries.navigation.internal.om.n;

public abstract class bg_2 {
    /** A marker of the map was tapped; true when the tap was handled. */
    public abstract boolean a(n marker);
}
