// Stand-in for the Navigation SDK's card binding cd_2 (not served): what a card view is bound with;
// b(view) gives the view's binding, whose h is the card's state.
package com.google.android.libraries.navigation.internal.pj;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class cd_2 {
    private static final Map<View, cd_2> BINDINGS = new WeakHashMap<>();

    public final cq h = new cq();

    public static synchronized cd_2 b(View view) {
        return BINDINGS.computeIfAbsent(view, key -> new cd_2());
    }
}
