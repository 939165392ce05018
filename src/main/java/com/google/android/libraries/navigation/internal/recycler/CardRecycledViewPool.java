/*
 * Replaces RecyclerView's per-type pool with the shared cp cache for non-negative values. A holder
 * being pooled is stored as a tag under g_2.a on its own item view, and that view goes into the
 * cache. A later lookup finds a cached view for the adapter item and reads the holder back from
 * the tag. Negative values go to the standard pool.
 */
package com.google.android.libraries.navigation.internal.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.navigation.internal.pj.bl_2;
import com.google.android.libraries.navigation.internal.pj.cl_2;
import com.google.android.libraries.navigation.internal.pj.cp;
import com.google.android.libraries.navigation.internal.recycler.g_2;

public final class CardRecycledViewPool extends RecyclerView.RecycledViewPool {
    private final CardAdapter adapter;
    private final cp viewCache;

    public CardRecycledViewPool(cp viewCache, CardAdapter cardAdapter) {
        this.viewCache = viewCache;
        this.adapter = cardAdapter;
    }

    /**
     * Does nothing, so views in the shared cache survive RecyclerView clearing its pool.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.RecycledViewPool
    public final void clear() {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.RecycledViewPool
    public final RecyclerView.ViewHolder getRecycledView(int position) {
        cl_2 cachedView;
        if (!isValidPosition(position)) {
            return super.getRecycledView(position);
        }
        bl_2 item = adapter.getItem(position);
        cachedView = viewCache.b(item, null, false);
        // Returning null makes RecyclerView create a fresh holder.
        if (cachedView == null) {
            return null;
        }
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) cachedView.a().getTag(g_2.a);
        // A cached view with no holder tag can't be returned, so f() is called on the cache entry
        // before returning null.
        if (viewHolder == null) {
            cachedView.f();
            return null;
        }
        return viewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.RecycledViewPool
    public final void putRecycledView(RecyclerView.ViewHolder viewHolder) {
        // Cleared so that a reused view doesn't keep its previous accessibility delegate.
        viewHolder.itemView.setAccessibilityDelegate(null);
        if (!isValidPosition(viewHolder.getItemViewType())) {
            super.putRecycledView(viewHolder);
        } else {
            viewHolder.itemView.setTag(g_2.a, viewHolder);
            viewCache.a(viewHolder.itemView);
        }
    }

    /**
     * True for 0 and above, so -1 goes to the base pool.
     */
    private static boolean isValidPosition(int i) {
        return i >= 0;
    }
}
