// Stand-in for the Navigation SDK's card adapter delegate pk.f_2 (not served): holds the card list (bm_2)
// and makes, binds and recycles the card views through the view cache cp. Each position is its own
// view type, so c() gives the item of a position or of a view type alike. The SDK inflates each card's
// layout; the stand-in gives each card a plain container.
package com.google.android.libraries.navigation.internal.pk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.libraries.navigation.internal.pj.bl_2;
import com.google.android.libraries.navigation.internal.pj.bm_2;
import com.google.android.libraries.navigation.internal.pj.cp;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    private final cp cache;
    private List<bl_2<?>> items = new ArrayList<>();

    public f_2(cp cache) {
        this.cache = cache;
    }

    public void a(bm_2<?> data) {
        this.items = new ArrayList<>(data.items);
    }

    public int a() {
        return items.size();
    }

    public long b(int position) {
        return position;
    }

    public int a(int position) {
        return position;
    }

    public bl_2<?> c(int position) {
        return items.get(position);
    }

    public View a(ViewGroup parent, int viewType) {
        View view = new FrameLayout(parent.getContext());
        cache.register(view, c(viewType));
        return view;
    }

    public void a(View view, int position) {
        cache.register(view, c(position));
    }

    public void a(View view) {
        cache.a(view);
    }
}
