/*
 * Connects a cp data source to RecyclerView by forwarding item count, stable ids, view types, view
 * creation, binding and recycling to an f_2 delegate built from that source. Each holder keeps the
 * item the delegate gives for its view type. On attach or detach, that item and a value read from
 * the item view through cd_2 go to the listener fields, which ListenerDispatcher.bindAdapter
 * usually sets and which may be null. computeChange compares the current item count with a new one
 * to size an insert or a removal.
 */
package com.google.android.libraries.navigation.internal.recycler;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.navigation.internal.pj.bl_2;
import com.google.android.libraries.navigation.internal.pj.bm_2;
import com.google.android.libraries.navigation.internal.pj.cd_2;
import com.google.android.libraries.navigation.internal.pj.ck_2;
import com.google.android.libraries.navigation.internal.pj.cp;
import com.google.android.libraries.navigation.internal.pk.f_2;
import com.google.android.libraries.navigation.internal.recycler.p_2;
import com.google.android.libraries.navigation.internal.zu.e;

public final class CardAdapter extends RecyclerView.Adapter {
    public final f_2 delegate;

    public AttachListener attachListener;

    public DetachListener detachListener;

    /**
     * Handler.post always queues, so work posted here runs after the current attach callback
     * returns, even when already on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final cp source;

    public CardAdapter(cp data) {
        this.source = data;
        this.delegate = new f_2(data);
        // With stable ids on, RecyclerView treats getItemId values as item identity, so the
        // delegate must give the same id to the same item across data updates.
        setHasStableIds(true);
    }

    private final void notifyAttached(CardViewHolder viewHolder) {
        // Queued before the listener check, so it runs whether or not an attach listener is set.
        mainHandler.post(e.a(() -> ck_2.a(viewHolder.itemView).c().d()));

        // Read once into a local so the null check and the call use the same listener.
        AttachListener attachListener = this.attachListener;
        if (attachListener == null) {
            return;
        }
        // The state is read from the view at attach time, not from the data source.
        attachListener.onAttached(viewHolder.item, cd_2.b(viewHolder.itemView).h);
    }

    private final void notifyDetached(CardViewHolder viewHolder) {
        DetachListener detachListener = this.detachListener;
        if (detachListener == null) {
            return;
        }
        detachListener.onDetached(viewHolder.item, cd_2.b(viewHolder.itemView).h);
    }

    private final void notifyRecycled(CardViewHolder viewHolder) {
        // Recycled views are handed back to the delegate; this adapter keeps no reference to them.
        this.delegate.a(viewHolder.itemView);
    }

    public final bl_2<?> getItem(int position) {
        return this.delegate.c(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.delegate.a();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        return this.delegate.b(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        return this.delegate.a(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Safe cast only because createCardViewHolder always builds a CardViewHolder.
        bindViewHolder((CardViewHolder) viewHolder, position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardViewHolder(parent, viewType);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        notifyAttached((CardViewHolder) viewHolder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        notifyDetached((CardViewHolder) viewHolder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        notifyRecycled((CardViewHolder) viewHolder);
    }

    /**
     * Compares counts only, not items: going from 5 to 8 items gives 3 inserted, 0 removed and 5
     * overlapping, going from 8 to 5 gives 0, 3 and 5, and equal counts give all zeros.
     */
    public final p_2 computeChange(bl_2.a_2 change) {
        int currentCount = getItemCount();
        int newCount = change.a();

        int insertedCount = 0;
        int removedCount = 0;
        int overlapCount = 0;

        if (currentCount != newCount) {
            if (currentCount < newCount) {
                insertedCount = newCount - getItemCount();
                overlapCount = getItemCount();
            } else {
                removedCount = currentCount - newCount;
                overlapCount = getItemCount() - removedCount;
            }
        }

        return new p_2(insertedCount, removedCount, overlapCount);
    }

    private final CardViewHolder createCardViewHolder(ViewGroup parent, int viewType) {
        // Both the view and the holder's item come from the delegate, keyed by viewType.
        return new CardViewHolder(this.delegate.a(parent, viewType), this.delegate.c(viewType));
    }

    public final void setData(bm_2<?> data) {
        this.delegate.a(data);
    }

    /**
     * Binding passes only the view and the position; the holder's item stays the one set when the
     * holder was created.
     */
    private final void bindViewHolder(CardViewHolder viewHolder, int position) {
        this.delegate.a(viewHolder.itemView, position);
    }

}
