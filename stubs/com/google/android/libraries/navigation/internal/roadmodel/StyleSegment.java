// Stand-in for the Navigation SDK's road stroke (not in the tree): its width, the width and start/end of its normal
// shading, and the shapes of its start and end caps (entries(), empty for a plain end).
package com.google.android.libraries.navigation.internal.roadmodel;

import java.util.List;

public final class StyleSegment {
    public final float width;
    public final float normalWidth;
    public final float normalStart;
    public final float normalEnd;
    public final Cap startCap;
    public final Cap endCap;

    public StyleSegment(float width, float normalWidth, float normalStart, float normalEnd, Cap startCap, Cap endCap) {
        this.width = width;
        this.normalWidth = normalWidth;
        this.normalStart = normalStart;
        this.normalEnd = normalEnd;
        this.startCap = startCap;
        this.endCap = endCap;
    }

    /** The pieces of a cap's shape. */
    public static final class Cap {
        private final List<Object> entries;

        public Cap(List<Object> entries) {
            this.entries = entries;
        }

        public List<Object> entries() {
            return entries;
        }
    }
}
