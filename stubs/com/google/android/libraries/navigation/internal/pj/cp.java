// Stand-in for the Navigation SDK's card view cache cp (not served): keeps the views of recycled cards
// by the item they were made for; b() hands one back for an item (null when none is kept), a() takes a
// view back in. The views are registered with the item they show by the card adapter (pk.f_2).
package com.google.android.libraries.navigation.internal.pj;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class cp {
    private final Map<View, bl_2<?>> itemOfView = new WeakHashMap<>();
    private final Map<bl_2<?>, ArrayDeque<View>> kept = new HashMap<>();

    public cp() {}

    /** Records which item a view shows. */
    public void register(View view, bl_2<?> item) {
        itemOfView.put(view, item);
    }

    public cl_2 b(bl_2<?> item, ViewGroup parent, boolean create) {
        ArrayDeque<View> views = kept.get(item);
        if (views == null || views.isEmpty()) {
            return null;
        }
        return new cl_2(this, views.pop());
    }

    public void a(View view) {
        bl_2<?> item = itemOfView.get(view);
        if (item != null) {
            kept.computeIfAbsent(item, key -> new ArrayDeque<>()).push(view);
        }
    }

    void forget(View view) {
        itemOfView.remove(view);
    }
}
