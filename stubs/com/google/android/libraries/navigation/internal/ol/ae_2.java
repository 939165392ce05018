// Stand-in for the Navigation SDK's camera-move-started listener ae_2 (not served): the map tells it the move's reason.
package com.google.android.libraries.navigation.internal.ol;

public abstract class ae_2 {
    public abstract void a(int reason);
}
