// Stand-in for the Navigation SDK internal int array part of built geometry (not served): the values and how many
// of them are used.
package com.google.android.libraries.navigation.internal.geometry;

public final class IntArrayData {
    public final int[] values;
    public final int size;

    public IntArrayData(int[] values, int size) {
        this.values = values;
        this.size = size;
    }
}
