// Stand-in for the Navigation SDK internal tile bucket (not served): a map from tile key to value that keeps
// the order in which keys were first set.
package com.google.android.libraries.navigation.internal.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TileBucketImpl<T> implements TileBucket<T> {
    private final Map<Integer, T> values = new LinkedHashMap<>();

    @Override
    public void set(int key, T value) {
        values.put(key, value);
    }

    @Override
    public boolean has(int key) {
        return values.containsKey(key);
    }

    @Override
    public boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public void clear() {
        values.clear();
    }

    @Override
    public Values<T> valueCollection() {
        return new Values<T>() {
            @Override
            public Iterator<T> typedIterator() {
                return values.values().iterator();
            }
        };
    }
}
