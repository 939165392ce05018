// Stand-in for the Navigation SDK's growing int list (not in the tree): elements holds size values.
package com.google.android.libraries.navigation.internal.util;

import java.util.Arrays;

public final class IntList {
    public int[] elements;
    public int size;

    public IntList() {
        this(8);
    }

    public IntList(int capacity) {
        elements = new int[Math.max(1, capacity)];
    }

    public void add(int value) {
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, elements.length * 2);
        }
        elements[size++] = value;
    }

    public int[] toArray() {
        return Arrays.copyOf(elements, size);
    }
}
