/*
 * Holder that pairs a card's item view with the item it was created for, which CardAdapter passes
 * to its listeners.
 */
package com.google.android.libraries.navigation.internal.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.navigation.internal.pj.bl_2;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final bl_2<?> item;

    public CardViewHolder(View view, bl_2<?> item) {
        super(view);
        this.item = item;
    }
}
