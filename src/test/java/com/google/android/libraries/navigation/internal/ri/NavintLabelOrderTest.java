/*
 * Sorts AccessibleLabelImpl instances with TopLeftComparator and TopRightComparator to check
 * reading order. The label on the higher row comes first. Within a row the left or right side
 * decides, and equal bounds fall back to the id.
 */
package com.google.android.libraries.navigation.internal.ri;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.ael.bk_2;
import com.google.android.libraries.navigation.internal.af.d_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class NavintLabelOrderTest {
  /**
   * The bk_2 is empty; the tests vary only the id and the box.
   */
  private static AccessibleLabel label(int id, int left, int top, int right, int bottom) {
    return new AccessibleLabelImpl(id, new bk_2(), new d_2(left, top, right, bottom));
  }

  @Test
  public void topRowComesFirstThenTheStartOrEndSide() {
    // wide and narrow share the row from 10 to 20, and lower starts at 40, so lower sorts last
    // under both comparators.
    AccessibleLabel wide = label(1, 0, 10, 100, 20);
    AccessibleLabel narrow = label(2, 50, 10, 60, 20);
    AccessibleLabel lower = label(3, 0, 40, 10, 50);
    List<AccessibleLabel> labels = new ArrayList<>(Arrays.asList(lower, narrow, wide));

    labels.sort(new TopLeftComparator());
    assertEquals(Arrays.asList(wide, narrow, lower), labels);

    labels.sort(new TopRightComparator());
    // On the shared row, narrow (50 to 60) now comes before wide (0 to 100), the reverse of the
    // top-left order.
    assertEquals(Arrays.asList(narrow, wide, lower), labels);
  }

  @Test
  public void labelsWithTheSameBoundsAreOrderedById() {
    AccessibleLabel second = label(7, 0, 10, 20, 20);
    AccessibleLabel first = label(3, 0, 10, 20, 20);
    List<AccessibleLabel> labels = new ArrayList<>(Arrays.asList(second, first));
    // Equal boxes are ordered by id, so 3 comes before 7 whatever the input order.
    labels.sort(new TopLeftComparator());
    assertEquals(Arrays.asList(first, second), labels);
  }
}
