/*
 * Smooth scroller that, when scrolling vertically, lines up the target view's top with the list's
 * top.
 */
package com.google.android.libraries.navigation.internal.recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

final class TopSnapScroller extends LinearSmoothScroller {
    public TopSnapScroller(Context context) {
        super(context);
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int getVerticalSnapPreference(){
        // -1 is LinearSmoothScroller.SNAP_TO_START.
        return -1;
    }
}
