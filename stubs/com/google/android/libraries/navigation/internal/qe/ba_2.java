// Stand-in for the Navigation SDK's label log entry qe.ba_2 (not served): one label of a frame, with
// its id (a()), placement state (b()), rendered bounds on screen if it has any (e(), an Optional of
// af.d_2) and its render op (f()).
package com.google.android.libraries.navigation.internal.qe;

import com.google.android.libraries.navigation.internal.aab.ar;
import com.google.android.libraries.navigation.internal.ael.bk_2;
import com.google.android.libraries.navigation.internal.af.d_2;

public final class ba_2 {
    private final int id;
    private final az state;
    private final d_2 bounds;
    private final bk_2 labelRenderOp;

    public ba_2(int id, az state, d_2 bounds, bk_2 labelRenderOp) {
        this.id = id;
        this.state = state;
        this.bounds = bounds;
        this.labelRenderOp = labelRenderOp;
    }

    public int a() {
        return id;
    }

    public az b() {
        return state;
    }

    @SuppressWarnings("rawtypes")
    public ar e() {
        return ar.b(bounds);
    }

    public bk_2 f() {
        return labelRenderOp;
    }
}
