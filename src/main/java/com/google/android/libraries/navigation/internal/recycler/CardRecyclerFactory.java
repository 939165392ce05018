/*
 * Static helpers that build card-list pieces. createCardAdapter wraps the given properties in a
 * d_2 typed to CardView. createLinearLayoutManager pairs the LAYOUT_MANAGER attribute with a
 * factory, through cb.a.
 */
package com.google.android.libraries.navigation.internal.recycler;

import android.content.Context;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.navigation.internal.pj.cb;
import com.google.android.libraries.navigation.internal.pj.cq;
import com.google.android.libraries.navigation.internal.pn.d_2;
import com.google.android.libraries.navigation.internal.pn.f_2;
import com.google.android.libraries.navigation.internal.pn.m_2;
import com.google.android.libraries.navigation.internal.pn.y_2;

public final class CardRecyclerFactory {
    @SafeVarargs
    public static <T extends cq> f_2<T> createCardAdapter(m_2<T>... properties) {
        return new d_2<>(CardView.class, properties);
    }

    public static <T extends cq> y_2<T> createLinearLayoutManager() {
        // Anonymous factory passes no arguments to r_2, and each createLayoutManager call builds a
        // new manager.
        final LayoutManagerFactory layoutManagerFactory = new LayoutManagerFactory() {
            @Override // com.google.android.libraries.navigation.internal.recycler.LayoutManagerFactory
            public final RecyclerView.LayoutManager createLayoutManager(Context context){
                // 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed item
                // order.
                return new LinearLayoutManager(context, 1, false);
            }
        };
        return cb.a(RecyclerAttribute.LAYOUT_MANAGER, layoutManagerFactory);
    }
}
