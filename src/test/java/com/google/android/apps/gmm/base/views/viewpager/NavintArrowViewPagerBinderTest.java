/*
 * Checks which properties the arrow pager binder accepts: apply returns true when it handled the
 * property and set the pager's state, and false for a wrong value type, a view that is not a
 * pager, or a property it does not handle. The binder, the pager and its bound view are instance
 * fields, so JUnit gives each test method a fresh set.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.android.libraries.navigation.internal.binding.BoundView;
import com.google.android.libraries.navigation.internal.props.StandardProperty;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pagingsupport.PagerDecorator;

@RunWith(RobolectricTestRunner.class)
public class NavintArrowViewPagerBinderTest {
  private final ArrowViewPagerBinder binder = new ArrowViewPagerBinder();
  private final ArrowViewPager pager = new ArrowViewPager(RuntimeEnvironment.getApplication());
  /**
   * Wraps the pager field, so apply calls made with bound write to pager and the test can read
   * pager.decorator directly.
   */
  private final BoundView<?> bound = new BoundView<>(pager);

  @Test
  public void aPagerPropertyIsAppliedOnlyToAPagerWithAValueOfItsType() {
    PagerDecorator decorator = new PagerDecorator() {};
    assertTrue(binder.apply(StandardProperty.PAGER_DECORATOR, decorator, bound));
    assertSame(decorator, pager.decorator);
    // The decorator may be cleared with null; a value of another type is left unhandled.
    assertTrue(binder.apply(StandardProperty.PAGER_DECORATOR, null, bound));
    assertNull(pager.decorator);
    assertFalse(binder.apply(StandardProperty.PAGER_DECORATOR, "decorator", bound));
    // A flag must be a Boolean, and only a pager takes pager properties.
    assertFalse(binder.apply(StandardProperty.PAGER_SCROLLABLE, null, bound));
    assertFalse(binder.apply(StandardProperty.PAGER_SCROLLABLE, true,
        new BoundView<>(new View(RuntimeEnvironment.getApplication()))));
    // WEB_IMAGE is not a pager property, so this binder returns false for it.
    assertFalse(binder.apply(StandardProperty.WEB_IMAGE, null, bound));
    // reset returns false even for the decorator property that apply handles.
    assertFalse(binder.reset(StandardProperty.PAGER_DECORATOR, bound));
  }
}
