/*
 * Checks that a Hermite curve set from end values 2 and 8 and slopes 3 and 6 meets those values
 * and slopes at 0 and 1 and extends linearly beyond them, and that control points 0, 1, 2, 3 give
 * a straight line.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NavintCurveTest {

  @Test
  public void hermiteCurveMeetsItsEndsAndSlopesAndContinuesLinearlyOutside() {
    CubicBezierCurve curve = new CubicBezierCurve(0);
    curve.setHermite(2, 3, 8, 6);
    assertEquals(2, curve.valueAt(0), 1e-9);
    assertEquals(8, curve.valueAt(1), 1e-9);
    assertEquals(3, curve.derivativeAt(0), 1e-9);
    assertEquals(6, curve.derivativeAt(1), 1e-9);
    // Past either end the curve follows the end slope, and the slope is clamped there.
    assertEquals(8 + 0.5 * 6, curve.valueAt(1.5), 1e-9);
    assertEquals(2 - 0.5 * 3, curve.valueAt(-0.5), 1e-9);
    assertEquals(6, curve.derivativeAt(2), 1e-9);
  }

  @Test
  public void evenlySpacedControlsGiveAStraightLine() {
    // With evenly spaced controls the value is 3t, so t = 0.5 gives 1.5 and the derivative is 3 at
    // every t.
    assertEquals(1.5, CubicBezierCurve.cubicValue(0.5, 0, 1, 2, 3), 1e-9);
    assertEquals(3, CubicBezierCurve.cubicDerivative(0.25, 0, 1, 2, 3), 1e-9);
  }
}
