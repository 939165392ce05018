// Stand-in for the Navigation SDK's cached card view cl_2 (not served): a view that cp kept for reuse;
// a() gives the view, f() drops it from the cache for good.
package com.google.android.libraries.navigation.internal.pj;

import android.view.View;

public class cl_2 {
    private final cp cache;
    private final View view;

    cl_2(cp cache, View view) {
        this.cache = cache;
        this.view = view;
    }

    public View a() {
        return view;
    }

    public void f() {
        cache.forget(view);
    }
}
