// Stand-in for the Navigation SDK's repackaged list factory (not served): hands on to Guava's Lists.
package com.google.android.libraries.navigation.internal.collect;

import com.google.common.collect.Lists;
import java.util.ArrayList;

public final class ListFactory {
    public static <E> ArrayList<E> newArrayListWithCapacity(int initialCapacity) {
        return Lists.newArrayListWithCapacity(initialCapacity);
    }
}
