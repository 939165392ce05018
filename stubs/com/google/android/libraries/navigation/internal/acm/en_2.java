// Stand-in for the Navigation SDK's applied map style acm.en_2 (not served): the map component (qf.o_2)
// whose provider gives the style last applied (a(style)); it keeps the style changes applied (a(change)).
// a(id) tells whether the style names the id: the stand-in style messages carry no ids, so none is named.
package com.google.android.libraries.navigation.internal.acm;

import com.google.android.libraries.navigation.internal.adm.bi;
import com.google.android.libraries.navigation.internal.ahd.w_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class en_2 extends com.google.android.libraries.navigation.internal.qf.o_2 {
    private static final class StyleHolder implements com.google.android.libraries.navigation.internal.aih.a_2<w_2> {
        volatile w_2 style;

        @Override
        public w_2 a() {
            return style;
        }
    }

    public final el_2 refresher;
    public final List<bi> changes = new CopyOnWriteArrayList<>();
    private final StyleHolder holder;

    public en_2(el_2 refresher) {
        this(refresher, new StyleHolder());
    }

    private en_2(el_2 refresher, StyleHolder holder) {
        super(holder);
        this.refresher = refresher;
        this.holder = holder;
    }

    public void a(w_2 style) {
        holder.style = style;
    }

    public void a(bi change) {
        changes.add(change);
    }

    public boolean a(String id) {
        return false;
    }
}
