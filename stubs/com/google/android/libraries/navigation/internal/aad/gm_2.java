// Stand-in for the Navigation SDK's repackaged Lists (not served): hands on to Guava's Lists;
// a(capacity) is newArrayListWithCapacity, a(elements...) newArrayList.
package com.google.android.libraries.navigation.internal.aad;

import com.google.common.collect.Lists;
import java.util.ArrayList;

public final class gm_2 {
    public static <E> ArrayList<E> a(int initialArraySize) {
        return Lists.newArrayListWithCapacity(initialArraySize);
    }

    @SafeVarargs
    public static <E> ArrayList<E> a(E... elements) {
        return Lists.newArrayList(elements);
    }
}
