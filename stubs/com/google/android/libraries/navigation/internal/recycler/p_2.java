// Stand-in for the Navigation SDK's list change p_2 (not served): how many items a change inserted and
// removed, and how many the old and new lists share.
package com.google.android.libraries.navigation.internal.recycler;

public final class p_2 {
    public final int inserted;
    public final int removed;
    public final int overlap;

    public p_2(int inserted, int removed, int overlap) {
        this.inserted = inserted;
        this.removed = removed;
        this.overlap = overlap;
    }
}
