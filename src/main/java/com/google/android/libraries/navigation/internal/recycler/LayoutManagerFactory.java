/*
 * Base for objects that build a RecyclerView.LayoutManager for a Context; its constructor forwards
 * any arguments unchanged to r_2.
 */
package com.google.android.libraries.navigation.internal.recycler;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.navigation.internal.ps.r_2;

public abstract class LayoutManagerFactory extends r_2 {
    public LayoutManagerFactory(Object... args) {
        super(args);
    }

    public abstract RecyclerView.LayoutManager createLayoutManager(Context context);
}
