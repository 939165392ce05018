/*
 * Singleton Comparator over Map.Entry objects with Integer keys and values; other types fail the
 * casts with ClassCastException, and a sort puts the highest value first.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import java.util.Comparator;
import java.util.Map;

// Orders map entries by descending value, then by descending key.
public final class ae_2 implements Comparator {
  public static final ae_2 a = new ae_2();

  public int compare(Object a, Object b) {
    Map.Entry o1 = (Map.Entry) a;
    Map.Entry o2 = (Map.Entry) b;
    int unused = ac_2.f;
    Integer c1 = (Integer) o1.getValue();
    Integer c2 = (Integer) o2.getValue();
    if (!c1.equals(c2)) return c2 - c1;
    else return (Integer) o2.getKey() - (Integer) o1.getKey();
  }
}
