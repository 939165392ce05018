/*
 * Keeps, per index tid, a list of marker/value pairs plus two entry lists, one for forward and one
 * for backward pairs. The outer lists start empty, so each must already hold a list at tid before
 * addPair runs. sortAll then orders both entry lists.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.collect.EntryFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class PairBuckets {
  public final ArrayList forwardLists;
  public final ArrayList backwardLists;
  public final ArrayList valueLists;

  public PairBuckets() {
    this.forwardLists = new ArrayList<>();
    this.backwardLists = new ArrayList<>();
    this.valueLists = new ArrayList<>();
  }

  // Inserts val at index i, preceded by a signed marker for the direction.
  private final void insertValue(int tid, int i, int val, boolean isForward) {
    List list = (List) valueLists.get(tid);
    list.add(i, Integer.valueOf(val));
    list.add(
        i, Integer.valueOf(isForward ? AntimeridianClipper.offMapLng : -AntimeridianClipper.offMapLng));
  }

  /**
   * Example, i = 4: the first pair lands at 4–5 with key (4+2)/2 = 3; the second insert at 4
   * shifts it to 6–7, matching 6/2, and gets key 4/2 = 2. Each entry joins its marker's direction
   * list.
   */
  public final void addPair(int tid, int i, int val, boolean isForward) {
    insertValue(tid, i, val, isForward);
    Map.Entry entry = EntryFactory.create(Integer.valueOf((i + 2) / 2), Integer.valueOf(val));
    if (isForward) {
      ((List) forwardLists.get(tid)).add(entry);
    } else {
      ((List) backwardLists.get(tid)).add(entry);
    }
    insertValue(tid, i, val, !isForward);
    entry = EntryFactory.create(Integer.valueOf(i / 2), Integer.valueOf(val));
    if (isForward) {
      ((List) backwardLists.get(tid)).add(entry);
    } else {
      ((List) forwardLists.get(tid)).add(entry);
    }
  }

  /**
   * Forward lists use value-then-key order; backward lists use rankOrder.
   */
  public final void sortAll() {
    Iterator it = this.forwardLists.iterator();
    while (it.hasNext()) {
      List list = (List) it.next();
      Collections.sort(list, valueOrder);
    }
    it = this.backwardLists.iterator();
    while (it.hasNext()) {
      List list = (List) it.next();
      Collections.sort(list, rankOrder);
    }
  }

  public static final int ZERO = 0;
  private static final EntryValueComparator valueOrder = EntryValueComparator.ENTRY_ORDER;
  private static final EntryValueComparator2 rankOrder = EntryValueComparator2.INSTANCE;
}
