// Stand-in for the Navigation SDK internal short array part of built geometry (not served): the values and how
// many of them are used.
package com.google.android.libraries.navigation.internal.geometry;

public final class ShortArrayData {
    public final short[] values;
    public final int size;

    public ShortArrayData(short[] values, int size) {
        this.values = values;
        this.size = size;
    }
}
