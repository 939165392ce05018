/*
 * Keeps at most one g0_2 per RecyclerView as a tag under g_2.e. Attaching calls a(null) on the
 * previous one and a(recyclerView) on the new one, and passing null only releases the old one.
 */
package com.google.android.libraries.navigation.internal.recycler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g0_2;

import com.google.android.libraries.navigation.internal.recycler.g_2;

public final class SnapHelperAttacher {
    private static g0_2 getAttachedSnapHelper(RecyclerView recyclerView) {
        Object tag = recyclerView.getTag(g_2.e);
        // A tag of any other type counts as no helper.
        if (tag instanceof g0_2) {
            return (g0_2) tag;
        }
        return null;
    }

    public final void attachSnapHelper(RecyclerView recyclerView, g0_2 snapHelper) {
        g0_2 attachedSnapHelper = getAttachedSnapHelper(recyclerView);
        if (attachedSnapHelper != null) {
            attachedSnapHelper.a(null);
        }
        if (snapHelper != null) {
            snapHelper.a(recyclerView);
        }
        // Stores null as well, so the next call finds no previous helper.
        recyclerView.setTag(g_2.e, snapHelper);
    }
}
