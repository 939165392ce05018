/*
 * Orders map entries that hold Integer keys and values by value, breaking ties by key, and returns
 * the subtraction difference.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import java.util.Comparator;
import java.util.Map;

/** Orders integer map entries by value, then by key. */
public final class EntryValueComparator implements Comparator {

  public static final EntryValueComparator ENTRY_ORDER = new EntryValueComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    Map.Entry a = (Map.Entry) o1;
    Map.Entry b = (Map.Entry) o2;
    int cmp = PairBuckets.ZERO;
    Integer aValue = (Integer) a.getValue();
    Integer bValue = (Integer) b.getValue();
    if (!aValue.equals(bValue)) {
      cmp = aValue - bValue;
    } else {
      Integer aKey = (Integer) a.getKey();
      Integer bKey = (Integer) b.getKey();
      // Example: entries 5→3 and 2→3 tie on value 3, so cmp = 5 - 2 = 3 and the first sorts after.
      cmp = aKey - bKey;
    }
    return cmp;
  }
}
