// Stand-in for the Navigation SDK's AccessibleLabel (not served): a map label exposed to
// accessibility, with its id (a), rendered bounds (b) and render op (c); its value class,
// AccessibleLabelImpl, is in the tree.
package com.google.android.libraries.navigation.internal.ri;

import com.google.android.libraries.navigation.internal.ael.bk_2;
import com.google.android.libraries.navigation.internal.af.d_2;

public abstract class AccessibleLabel {
    public abstract int a();

    public abstract d_2 b();

    public abstract bk_2 c();

    // create(labelId, labelRenderOp, renderedBounds): the value class of the tree.
    public static AccessibleLabel a(int labelId, bk_2 labelRenderOp, d_2 renderedBounds) {
        return new AccessibleLabelImpl(labelId, labelRenderOp, renderedBounds);
    }
}
