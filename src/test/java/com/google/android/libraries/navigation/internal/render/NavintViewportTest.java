/*
 * Checks ViewportCalculator.computeViewport on a 1080 by 1920 MapCamera with and without padding,
 * and with the flag named in the second test for ignoring the gradient zoom. The IntRect results
 * are turned into android Rects so they can be compared by equality.
 */
package com.google.android.libraries.navigation.internal.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.geometry.IntRect;
import com.google.android.libraries.navigation.internal.projection.MapCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavintViewportTest {

  private static Rect rect(IntRect r) {
    return r.toRect();
  }

  @Test
  public void withoutPaddingTheScreenGrowsByAFixedMarginAndTheInnerRectIsTheScreen() {
    ViewportBounds bounds = new ViewportCalculator().computeViewport(new MapCamera(1080, 1920, null, null, null), false);
    // The outer bounds extend the screen by 200 left and right and 100 top and bottom: 0 - 200 =
    // -200, 1080 + 200 = 1280, 1920 + 100 = 2020.
    assertEquals(new Rect(-200, -100, 1280, 2020), rect(bounds.outer));
    assertEquals(new Rect(0, 0, 1080, 1920), rect(bounds.inner));
  }

  @Test
  public void ignoringTheGradientZoomTakesThePaddingAsTheOuterBoundsAndNeedsIt() {
    MapCamera padded = new MapCamera(1080, 1920, new IntRect(10, 20, 1070, 1800), null, null);
    // With the flag set, both outer and inner equal the padding rect.
    ViewportBounds bounds = new ViewportCalculator().computeViewport(padded, true);
    assertEquals(new Rect(10, 20, 1070, 1800), rect(bounds.outer));
    assertEquals(new Rect(10, 20, 1070, 1800), rect(bounds.inner));

    // Without the flag the padding does not change the outer bounds, and the fixed margins apply.
    ViewportBounds margins = new ViewportCalculator().computeViewport(padded, false);
    assertEquals(new Rect(-200, -100, 1280, 2020), rect(margins.outer));

    // The flag set with no padding throws NullPointerException.
    assertThrows(NullPointerException.class,
        () -> new ViewportCalculator().computeViewport(new MapCamera(1080, 1920, null, null, null), true));
  }
}
