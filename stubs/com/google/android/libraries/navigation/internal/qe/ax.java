// Stand-in for the Navigation SDK's label log qe.ax (not served): what the renderer hands its label
// observers (qe.ay) after a frame, the entries of every label it placed or dropped (b()).
package com.google.android.libraries.navigation.internal.qe;

import java.util.List;

public final class ax {
    private final List<ba_2> labels;

    public ax(List<ba_2> labels) {
        this.labels = labels;
    }

    public List<ba_2> b() {
        return labels;
    }
}
