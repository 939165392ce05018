// Stand-in for the Navigation SDK internal int-keyed tile bucket (not served): values by tile key.
package com.google.android.libraries.navigation.internal.collections;

import java.util.Iterator;

public interface TileBucket<T> {
    void set(int key, T value);

    boolean has(int key);

    boolean isEmpty();

    int size();

    void clear();

    Values<T> valueCollection();

    /** The bucket's values, in the order their keys were first set. */
    interface Values<T> {
        Iterator<T> typedIterator();
    }
}
