/*
 * Connects AccessibleLabelSnapshotObserver to AccessibleLabelMapTouchHelper on a Robolectric View
 * and checks how label snapshots become accessibility virtual views. The observer's executor only
 * collects runnables, and the helper's click callback records tap points. Tests pass ax snapshots
 * to observer.a, then query the helper for hit testing, visible ids, node text and clicks. They
 * also check that the same labels again schedule no update.
 */
package com.google.android.libraries.navigation.internal.ri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import org.robolectric.RuntimeEnvironment;
import com.google.android.libraries.navigation.internal.ael.ac_2;
import com.google.android.libraries.navigation.internal.ael.bk_2;
import com.google.android.libraries.navigation.internal.ael.c_2;
import com.google.android.libraries.navigation.internal.af.d_2;
import com.google.android.libraries.navigation.internal.qe.ax;
import com.google.android.libraries.navigation.internal.qe.az;
import com.google.android.libraries.navigation.internal.qe.ba_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavintAccessibleLabelTouchTest {
  /**
   * Runnables are kept, not run, so the list size counts scheduled updates.
   */
  private final List<Runnable> scheduled = new ArrayList<>();
  private final List<int[]> taps = new ArrayList<>();
  private final AccessibleLabelSnapshotObserver observer =
      new AccessibleLabelSnapshotObserver(scheduled::add, () -> {});
  private final AccessibleLabelMapTouchHelper helper = new AccessibleLabelMapTouchHelper(
      new View(RuntimeEnvironment.getApplication()), observer, (x, y) -> taps.add(new int[] {x, y}));

  /**
   * Stores the text, wrapped in c_2, through op.v.b under ac_2.Q.d. The first test reads it back
   * as the node's text.
   */
  private static bk_2 op(String text) {
    bk_2 op = new bk_2();
    op.v.b(ac_2.Q.d, new c_2(text, true));
    return op;
  }

  @Test
  public void aTouchFindsTheShownLabelUnderIt() {
    // The repressed label lies on top of the touch point, but only shown labels can be touched.
    observer.a(new ax(Arrays.asList(
        new ba_2(5, az.REPRESSED, new d_2(0, 0, 100, 100), op("Hidden")),
        new ba_2(8, az.SHOWN, new d_2(40, 20, 80, 40), op("Main St")),
        new ba_2(9, az.SHOWN, new d_2(0, 60, 30, 70), op("Park")))));

    assertEquals(1, scheduled.size());
    // (50, 30) is inside label 8's box, 40 to 80 by 20 to 40. (10, 30) touches only the repressed
    // label, so the answer is -1.
    assertEquals(8, helper.getVirtualViewAt(50, 30));
    assertEquals(-1, helper.getVirtualViewAt(10, 30));
    List<Integer> visible = new ArrayList<>();
    helper.getVisibleVirtualViews(visible);
    // Only the shown labels are listed, in snapshot order.
    assertEquals(Arrays.asList(8, 9), visible);

    AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain();
    helper.onPopulateNodeForVirtualView(8, node);
    assertEquals("Main St", node.getText().toString());
    assertTrue(helper.onPerformActionForVirtualView(
        8, AccessibilityNodeInfoCompat.ACTION_CLICK, null));
    // A click on label 8 taps its box center: (40 + 80) / 2 = 60 and (20 + 40) / 2 = 30.
    assertEquals(60, taps.get(0)[0]);
    assertEquals(30, taps.get(0)[1]);
  }

  @Test
  public void theSameLabelsAgainScheduleNoChange() {
    ax log = new ax(Arrays.asList(new ba_2(8, az.SHOWN, new d_2(40, 20, 80, 40), op("Main St"))));
    observer.a(log);
    // The same snapshot a second time schedules nothing.
    observer.a(log);
    assertEquals(1, scheduled.size());
    // Only the text differs, and that is enough to schedule a second update.
    observer.a(new ax(Arrays.asList(new ba_2(8, az.SHOWN, new d_2(40, 20, 80, 40), op("Main Street")))));
    assertEquals(2, scheduled.size());
  }
}
