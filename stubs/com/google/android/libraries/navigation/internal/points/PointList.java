// Stand-in for the Navigation SDK's point list (not in the tree): a growing list of float points.
package com.google.android.libraries.navigation.internal.points;

import java.util.Arrays;

public final class PointList {
    private float[] coordinates = new float[16];
    private int size;

    public void add(float x, float y) {
        if (2 * size + 2 > coordinates.length) {
            coordinates = Arrays.copyOf(coordinates, coordinates.length * 2);
        }
        coordinates[2 * size] = x;
        coordinates[2 * size + 1] = y;
        size++;
    }

    public int size() {
        return size;
    }

    public float x(int index) {
        return coordinates[2 * index];
    }

    public float y(int index) {
        return coordinates[2 * index + 1];
    }
}
