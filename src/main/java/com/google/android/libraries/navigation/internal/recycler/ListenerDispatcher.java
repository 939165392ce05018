/*
 * Gives each RecyclerView one dispatcher, stored as a tag under g_2.d, so repeated forRecyclerView
 * calls return the same instance. When created, it registers itself as the attach and detach
 * listener of the view's adapter at that moment, if that adapter is a CardAdapter. It then
 * forwards each event to its own public listener fields, which may be null. It also keeps track of
 * at most one scroll listener that it added.
 */
package com.google.android.libraries.navigation.internal.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.navigation.internal.pj.bl_2;
import com.google.android.libraries.navigation.internal.pj.cq;
import com.google.android.libraries.navigation.internal.recycler.g_2;

public final class ListenerDispatcher implements AttachListener, DetachListener {
    public AttachListener attachListener;
    public DetachListener detachListener;
    private final RecyclerView recyclerView;
    /**
     * Holds only the listener added through setScrollListener; listeners added to the RecyclerView
     * directly are never removed here.
     */
    private RecyclerView.OnScrollListener scrollListener;

    private ListenerDispatcher(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static final ListenerDispatcher forRecyclerView(RecyclerView recyclerView) {
        ListenerDispatcher listenerDispatcher = (ListenerDispatcher) recyclerView.getTag(g_2.d);
        if (listenerDispatcher == null) {
            ListenerDispatcher newDispatcher = new ListenerDispatcher(recyclerView);
            // Only the adapter present now is bound; an adapter set later needs its own
            // bindAdapter call.
            newDispatcher.bindAdapter(recyclerView.getAdapter());
            recyclerView.setTag(g_2.d, newDispatcher);
            return newDispatcher;
        }
        return listenerDispatcher;
    }

    @Override
    // com.google.android.libraries.navigation.internal.recycler.DetachListener
    public final void onDetached(bl_2<?> item, cq state) {
        DetachListener detachListener = this.detachListener;
        if (detachListener != null) {
            detachListener.onDetached(item, state);
        }
    }

    public final void bindAdapter(RecyclerView.Adapter<?> adapter) {
        // A null adapter or one that isn't a CardAdapter is ignored, since instanceof is false for
        // both.
        if (adapter instanceof CardAdapter) {
            CardAdapter cardAdapter = (CardAdapter) adapter;
            // Overwrites any listeners the adapter already had.
            cardAdapter.attachListener = this;
            cardAdapter.detachListener = this;
        }
    }

    @Override // com.google.android.libraries.navigation.internal.recycler.AttachListener
    public final void onAttached(bl_2<?> item, cq state) {
        // Local copy so the null check and the call see the same listener.
        AttachListener attachListener = this.attachListener;
        if (attachListener != null) {
            attachListener.onAttached(item, state);
        }
    }

    /**
     * At most one listener is tracked: the previous one is removed before the new one is added;
     * null only removes the old one.
     */
    public final void setScrollListener(RecyclerView.OnScrollListener listener) {
        RecyclerView.OnScrollListener previousListener = this.scrollListener;
        if (previousListener != null) {
            this.recyclerView.removeOnScrollListener(previousListener);
        }
        if (listener != null) {
            this.recyclerView.addOnScrollListener(listener);
        }
        this.scrollListener = listener;
    }
}
