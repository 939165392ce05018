// Stand-in for the Navigation SDK's label extensions ac_2 (not served): Q, the accessibility info of a
// label render op (c_2), and S, the embedding of the feature a label names (ax); each defaults to its
// type's default value.
package com.google.android.libraries.navigation.internal.ael;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class ac_2 {
    public static final aq.f_2<bk_2, c_2> Q = new aq.f_2<>(bk_2.class, c_2.a);
    public static final aq.f_2<bn_2, ax> S = new aq.f_2<>(bn_2.class, ax.a);

    private ac_2() {}
}
