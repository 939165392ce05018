/*
 * Checks that a ViewPropertyBinder built with 2 applies swipe settings to a swipeable header: the
 * duration only as a Long, the enabled switch as a Boolean, and a reset of neither.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.geo.navcore.ui.header.views.SwipeableHeaderView;
import com.google.android.libraries.navigation.internal.binding.BoundView;
import com.google.android.libraries.navigation.internal.props.StandardProperty;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavintViewPropertyBinderTest {
  @Test
  public void theSwipeBinderTakesOnlyALongDurationAndABooleanSwitch() {
    SwipeableHeaderView header = new SwipeableHeaderView(RuntimeEnvironment.getApplication(), null);
    BoundView<?> bound = new BoundView<>(header);
    // The constructor argument selects the binder's kind; with 2 it takes the swipe properties
    // checked below.
    ViewPropertyBinder binder = new ViewPropertyBinder(2);
    assertTrue(binder.apply(StandardProperty.SWIPE_DURATION, 300L, bound));
    assertEquals(300L, header.animationDuration);
    // The literal 400 boxes to an Integer, not a Long, so apply refuses it and the earlier 300
    // stays.
    assertFalse(binder.apply(StandardProperty.SWIPE_DURATION, 400, bound));
    assertEquals(300L, header.animationDuration);
    assertTrue(binder.apply(StandardProperty.SWIPE_ENABLED, true, bound));
    assertTrue(header.swipeEnabled);
    // The image binder handles no swipe property, and no binder clears one.
    assertFalse(new ViewPropertyBinder(1).apply(StandardProperty.SWIPE_ENABLED, false, bound));
    assertFalse(binder.reset(StandardProperty.SWIPE_DURATION, bound));
  }
}
