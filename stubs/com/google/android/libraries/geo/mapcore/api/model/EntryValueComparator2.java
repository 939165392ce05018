// Stand-in for the Navigation SDK's second entry ordering (not served): integer entries by value, then by key.
package com.google.android.libraries.geo.mapcore.api.model;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator2 implements Comparator<Object> {
    public static final EntryValueComparator2 INSTANCE = new EntryValueComparator2();

    @Override
    public int compare(Object first, Object second) {
        Map.Entry<?, ?> a = (Map.Entry<?, ?>) first;
        Map.Entry<?, ?> b = (Map.Entry<?, ?>) second;
        int byValue = Integer.compare((Integer) a.getValue(), (Integer) b.getValue());
        return byValue != 0 ? byValue : Integer.compare((Integer) a.getKey(), (Integer) b.getKey());
    }
}
