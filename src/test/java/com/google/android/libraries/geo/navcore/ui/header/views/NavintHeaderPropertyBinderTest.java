/*
 * Tests the header binder, whose apply sets one property on a bound view and returns whether it
 * did. A value is applied only when the view has the property's view type and the value fits. For
 * the colour property, a null value throws instead of returning false.
 */
package com.google.android.libraries.geo.navcore.ui.header.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.BoundView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavintHeaderPropertyBinderTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final HeaderPropertyBinder binder = new HeaderPropertyBinder();

  @Test
  public void appliesAValueOnlyWhenViewAndValueTypesMatch() {
    StepCueView stepCue = new StepCueView(context);
    assertTrue(binder.apply(HeaderProperty.ALLOW_TWO_LINES, true, new BoundView<>(stepCue)));
    assertTrue(stepCue.allowTwoLines);
    // A null boolean is refused without touching the view, and so is a view of another type.
    assertFalse(binder.apply(HeaderProperty.ALLOW_TWO_LINES, null, new BoundView<>(stepCue)));
    assertFalse(binder.apply(HeaderProperty.ALLOW_TWO_LINES, true,
        new BoundView<>(new ManeuverImageView(context))));
  }

  @Test
  public void aNumberColourIsTakenAsArgbAndAMissingOneIsRejected() {
    ManeuverImageView maneuver = new ManeuverImageView(context);
    assertTrue(binder.apply(HeaderProperty.MANEUVER_COLOR, 0xff112233, new BoundView<>(maneuver)));
    // The int is stored exactly as given, alpha byte included.
    assertEquals(0xff112233, maneuver.color);
    assertThrows(NullPointerException.class,
        () -> binder.apply(HeaderProperty.MANEUVER_COLOR, null, new BoundView<>(maneuver)));
  }
}
