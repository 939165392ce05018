// Stand-in for the Navigation SDK's card list data bm_2 (not served): the items of a card list, in order.
package com.google.android.libraries.navigation.internal.pj;

import java.util.ArrayList;
import java.util.List;

public class bm_2<T> {
    public final List<bl_2<?>> items;

    public bm_2(List<? extends bl_2<?>> items) {
        this.items = new ArrayList<>(items);
    }
}
