package com.google.android.libraries.geo.mapcore.api.model;

import java.util.Arrays;

/**
 * Representation of a cubic bezier curve, with double precision.
 */
public final class CubicBezierCurve {
  private double start;
  private double control1;
  private double control2;
  private double end;

  /** Sets the start, controls, and end to v. */
  public CubicBezierCurve(double v) {
    // A constant curve has value v at every t and derivative 0.
    start = control1 = control2 = end = v;
  }

  /**
   * Gets the derivative at t.
   *
   * @param t A value between 0 and 1, inclusive.
   */
  public final double derivativeAt(double t) {
    return cubicDerivative(t, start, control1, control2, end);
  }

  public final double valueAt(double t) {
    return cubicValue(t, start, control1, control2, end);
  }

  /**
   * Computes the derivative of a cubic bezier curve at t.
   *
   * @param t Value on [0, 1] to get the derivative at.
   * @param c1 First parameter of the cubic curve.
   * @param c2 Second parameter of the cubic curve.
   * @param c3 Third parameter of the cubic curve.
   * @param c4 Fourth parameter of the cubic curve.
   */
  public static double cubicDerivative(double t, double c1, double c2, double c3, double c4) {

    // Because t is clamped, the derivative outside [0, 1] equals the endpoint derivative, which
    // cubicValue uses for its linear extension.
    t = Math.min(1.0, Math.max(0.0, t));

    // This is B'(t) = 3(1-t)^2(c2-c1) + 6(1-t)t(c3-c2) + 3t^2(c4-c3). For evenly spaced 0, 1, 2, 3
    // it is 3 for every t.
    double oneMinusTSquared = (1 - t) * (1 - t);
    double oneMinusT = 1 - t;

    // Based on math derived for the derivative of a bezier curve.
    return (3 * oneMinusTSquared * (c2 - c1))
        + (6 * oneMinusT * t * (c3 - c2))
        + (t * t * 3 * (c4 - c3));
  }

  /*
   * Computes the value of a cubic bezier curve at t.
   * t should be in [0, 1]. If t < 0 or > 1, this will
   * extend the handles outside of the curve linearly.
   *
   * @param t Value on [0, 1] to get the value at.
   * @param c1 First parameter of the cubic curve.
   * @param c2 Second parameter of the cubic curve.
   * @param c3 Third parameter of the cubic curve.
   * @param c4 Fourth parameter of the cubic curve.
   */
  public static double cubicValue(double t, double c1, double c2, double c3, double c4) {

    // For controls 0, 1, 2, 3 and t = 1.5, this gives 3 + 0.5 * 3 = 4.5, continuing the straight
    // line.
    if (t > 1) {
      // If t is past 1, just continue linearly with the derivative at t=1.
      return c4 + ((t - 1) * cubicDerivative(1, c1, c2, c3, c4));
    }

    if (t < 0) {
      // If t is before 0, just continue linearly with the derivative at t=0.
      return c1 + (t * cubicDerivative(0, c1, c2, c3, c4));
    }

    double oneMinusTSquared = (1 - t) * (1 - t);
    double oneMinusT = 1 - t;
    double tSquared = t * t;

    // This is the Bernstein form, which gives c1 at t = 0 and c4 at t = 1.
    return (oneMinusTSquared * oneMinusT * c1)
        + (3 * oneMinusTSquared * t * c2)
        + (3 * oneMinusT * tSquared * c3)
        + (tSquared * t * c4);
  }

  /**
   * Sets the curve to the Hermite curve defined by the tuple ((p0, d0), (p1, d1)).
   *
   * @param p0 The value of the curve at t=0.
   * @param d0 The derivative of the curve at t=0.
   * @param p1 The value of the curve at t=1.
   * @param d1 The derivative of the curve at t=1.
   */
  public final void setHermite(double p0, double d0, double p1, double d1) {
    start = p0;
    end = p1;

    // Since B'(0) = 3(control1 - start), placing control1 at p0 + d0/3 makes the derivative at 0
    // equal d0. For example, p0 = 0 and d0 = 3 give control1 = 1.
    control1 = p0 + (d0 / 3d);
    control2 = p1 - (d1 / 3d);
  }

  /** Returns whether other is a curve with the same start, controls and end. */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof CubicBezierCurve) {
      CubicBezierCurve asCurve = (CubicBezierCurve) other;

      // Fields are compared exactly, so a curve holding NaN equals only itself by reference.
      return start == asCurve.start
          && control1 == asCurve.control1
          && control2 == asCurve.control2
          && end == asCurve.end;
    } else {
      return false;
    }
  }

  /**
   * Returns a hash code value for the object. This method is supported for the benefit of hash
   * tables such as those provided by {@link java.util.HashMap}.
   *
   * @return a hash code value for this object.
   * @see #equals
   */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {start, control1, control2, end});
  }

  /**
   * Restarts the curve at the value and derivative at t, ending at p1 with derivative d1.
   */
  public final void setSegmentAt(double t, double d0, double d1) {
    // Both arguments are evaluated from the current curve before setHermite overwrites its fields.
    setHermite(valueAt(t), derivativeAt(t), d0, d1);
  }
}
