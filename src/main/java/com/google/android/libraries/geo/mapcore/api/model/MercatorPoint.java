/*
 * Converts between latitude/longitude in degrees and integer points on a spherical Mercator plane,
 * and does vector arithmetic on those points. One full circle of longitude spans 2^30 x units,
 * centred on zero, and y uses the same scale. The static conversions latLngToXY, xToLongitude and
 * yToLatitude link degrees to x and y, and the E6/E7, LatLng and string accessors are built on
 * them. Points are mutable: the static helpers write into a caller-supplied output point, while
 * plus, minus, interpolate and copy return new instances. z takes part in arithmetic, distance,
 * equality and hashing, but the lat/lng conversions ignore it and setXY resets it to zero.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import strings.StringBuilderHelpers;
import app.query.StringHelpers;

public final class MercatorPoint
  implements Serializable, Comparable
{
  /**
   * Public mutable coordinates. x normally lies in [-2^29, 2^29), the range that wrap keeps, and y
   * grows with latitude.
   */
  public int x;
  public int y;
  public int z;

  public MercatorPoint()
  {
  }

  public MercatorPoint(int paramInt1, int paramInt2)
  {
    this.x = paramInt1;
    this.y = paramInt2;
  }

  public MercatorPoint(int paramInt1, int paramInt2, int paramInt3)
  {
    this.x = paramInt1;
    this.y = paramInt2;
    this.z = paramInt3;
  }

  public MercatorPoint(MercatorPoint paramMercatorPoint)
  {
    this.x = paramMercatorPoint.x;
    this.y = paramMercatorPoint.y;
    this.z = paramMercatorPoint.z;
  }

  public static int[] latLngToXY(double paramDouble1, double paramDouble2)
  {
    // Longitude in radians times 2^29/π, so ±180 degrees maps to ±2^29.
    int i = (int)Math.round(0.017453292519943295D * paramDouble2 * 1.708913188941079E08D);
    // Rounding can lift a longitude just below 180 to exactly 2^29, so it is pulled back to 2^29-1
    // to keep x in the half-open range. y is ln(tan(lat/2 + π/4)) on the same scale, so lat 0
    // gives tan(π/4)=1, ln 1 = 0, y = 0. Near ±90 degrees the log grows toward infinity, so the
    // long result is clamped to the int range.
    return new int[] { i == 536870912 && paramDouble2 < 180.0D ? i - 1 : i,
        (int)Math.min(Math.max(Math.round(Math.log(Math.tan(paramDouble1 * 0.017453292519943295D * 0.5D + 0.7853981633974483D))
        * 1.708913188941079E08D), -2147483648L), 2147483647L) };
  }

  public static double xToLongitude(int paramInt)
  {
    double d;
    // Undoes the x scaling and then shifts by whole turns into [-180, 180]. For example x = 2^29
    // gives exactly 180, which stays because only values above 180 are shifted.
    for (d = paramInt * 5.8516723170686385e-09D * 57.29577951308232D; d > 180.0D; d -= 360.0D);
    while (d < -180.0D)
      d += 360.0D;
    return d;
  }

  public static double yToLatitude(int paramInt)
  {
    // Inverse of the y mapping: 2·atan(e^(y·π/2^29)) - π/2, in degrees. For example y = 0 gives
    // atan(1) = π/4, and the result is 0.
    return (Math.atan(Math.exp(paramInt * 5.8516723170686385e-09D)) - 0.7853981633974483D) * 2.0D * 57.29577951308232D;
  }

  public static int wrap(int paramInt)
  {
    // Adds or subtracts whole world widths (2^30) until x lies in [-2^29, 2^29). For example
    // 600000000 becomes -473741824.
    while (paramInt < -536870912)
      paramInt += 1073741824;
    while (paramInt >= 536870912)
      paramInt -= 1073741824;
    return paramInt;
  }

  public static int clamp(int paramInt)
  {
    // Unlike wrap, this pins out-of-range values to the nearest edge of [-2^29, 2^29-1] instead of
    // going round the world.
    if (paramInt < -536870912)
      paramInt = -536870912;
    else if (paramInt >= 536870912)
      paramInt = 536870911;
    return paramInt;
  }

  public static double latitudeToScale(double paramDouble)
  {
    // The scale grows as 1/cos(latitude), so at 60 degrees it is twice the equator's value, and it
    // becomes infinite at the poles.
    return 5.36870912E08D / (Math.cos(paramDouble * 0.017453292519943295D) * 2.001511821194711E07D);
  }

  public static MercatorPoint fromLatLng(LatLng paramLatLng)
  {
    // A null LatLng yields null rather than throwing.
    if (paramLatLng == null)
      return null;
    return fromLatLng(paramLatLng.latitude, paramLatLng.longitude);
  }

  public static MercatorPoint fromLatLng(double paramDouble1, double paramDouble2)
  {
    MercatorPoint localMercatorPoint = new MercatorPoint();
    localMercatorPoint.setFromLatLng(paramDouble1, paramDouble2);
    return localMercatorPoint;
  }

  public static MercatorPoint fromE7(int paramInt1, int paramInt2)
  {
    // E7 values are degrees times 10^7, so 375000000 means 37.5 degrees.
    return fromLatLng(paramInt1 * 1.E-007D, paramInt2 * 1.E-007D);
  }

  public static MercatorPoint copy(MercatorPoint paramMercatorPoint)
  {
    return new MercatorPoint(paramMercatorPoint.x, paramMercatorPoint.y, paramMercatorPoint.z);
  }

  public static void subtract(MercatorPoint paramMercatorPoint1, MercatorPoint paramMercatorPoint2, MercatorPoint paramMercatorPoint3)
  {
    // Each component reads only the same component of the inputs, so the output may be one of the
    // inputs.
    paramMercatorPoint3.x = (paramMercatorPoint1.x - paramMercatorPoint2.x);
    paramMercatorPoint3.y = (paramMercatorPoint1.y - paramMercatorPoint2.y);
    paramMercatorPoint3.z = (paramMercatorPoint1.z - paramMercatorPoint2.z);
  }

  public static void sum(MercatorPoint paramMercatorPoint1, MercatorPoint paramMercatorPoint2, MercatorPoint paramMercatorPoint3)
  {
    paramMercatorPoint3.x = (paramMercatorPoint1.x + paramMercatorPoint2.x);
    paramMercatorPoint3.y = (paramMercatorPoint1.y + paramMercatorPoint2.y);
    paramMercatorPoint3.z = (paramMercatorPoint1.z + paramMercatorPoint2.z);
  }

  public static void lerp(MercatorPoint paramMercatorPoint1, MercatorPoint paramMercatorPoint2, float paramFloat, MercatorPoint paramMercatorPoint3)
  {
    // Each delta is scaled by the fraction and truncated toward zero. t = 0 yields the first
    // point, and t = 1 yields the second.
    paramMercatorPoint3.x = (paramMercatorPoint1.x + (int)(paramFloat * (paramMercatorPoint2.x - paramMercatorPoint1.x)));
    paramMercatorPoint3.y = (paramMercatorPoint1.y + (int)(paramFloat * (paramMercatorPoint2.y - paramMercatorPoint1.y)));
    paramMercatorPoint3.z = (paramMercatorPoint1.z + (int)(paramFloat * (paramMercatorPoint2.z - paramMercatorPoint1.z)));
  }

  public static double bearing(MercatorPoint paramMercatorPoint1, MercatorPoint paramMercatorPoint2)
  {
    MercatorPoint localMercatorPoint = paramMercatorPoint2.minus(paramMercatorPoint1);
    // atan2 takes dx first, so the angle is measured from +y toward +x. dx = 1, dy = 0 gives 90,
    // and dx = 0, dy = -1 gives 180.
    double d = Math.atan2(localMercatorPoint.x, localMercatorPoint.y) * 57.29577951308232D;
    // Negative angles from atan2 are shifted up so the result lies in [0, 360).
    return d < 0.0D ? d + 360.0D : d;
  }

  public static float distanceToSegment(MercatorPoint paramMercatorPoint1, MercatorPoint paramMercatorPoint2, MercatorPoint paramMercatorPoint3, MercatorPoint paramMercatorPoint4)
  {
    // If the segment has zero length the parameter is NaN, so both tests below fail and lerp casts
    // NaN to 0, which leaves the first endpoint as the closest point.
    float f = projectionParameter(paramMercatorPoint1, paramMercatorPoint2, paramMercatorPoint3);
    // Clamping the parameter to [0, 1] keeps the closest point on the segment, not on the infinite
    // line, and that point is written into the fourth argument.
    if (f <= 0.0F)
      paramMercatorPoint4.set(paramMercatorPoint1);
    else if (f >= 1.0F)
      paramMercatorPoint4.set(paramMercatorPoint2);
    else
      lerp(paramMercatorPoint1, paramMercatorPoint2, f, paramMercatorPoint4);
    return paramMercatorPoint3.distanceTo(paramMercatorPoint4);
  }

  // Position of the third point's projection along the segment, as a fraction of its length.
  public static float projectionParameter(MercatorPoint paramMercatorPoint1, MercatorPoint paramMercatorPoint2, MercatorPoint paramMercatorPoint3)
  {
    float f1 = paramMercatorPoint2.x - paramMercatorPoint1.x;
    float f2 = paramMercatorPoint2.y - paramMercatorPoint1.y;
    float f3 = paramMercatorPoint2.z - paramMercatorPoint1.z;
    float f4 = paramMercatorPoint3.x - paramMercatorPoint1.x;
    float f5 = paramMercatorPoint3.y - paramMercatorPoint1.y;
    float f6 = paramMercatorPoint3.z - paramMercatorPoint1.z;
    // This is the dot product of (p3-p1) and (p2-p1) over the squared segment length. For example
    // p1=(0,0), p2=(10,0), p3=(5,3) gives 50/100 = 0.5.
    return (f4 * f1 + f5 * f2 + f6 * f3) / (f1 * f1 + f2 * f2 + f3 * f3);
  }

  public static float squaredDistanceToSegment(MercatorPoint paramMercatorPoint1, MercatorPoint paramMercatorPoint2, MercatorPoint paramMercatorPoint3, MercatorPoint paramMercatorPoint4)
  {
    // Same closest-point logic as distanceToSegment, but it skips the square root, which is enough
    // when only comparing distances.
    float f = projectionParameter(paramMercatorPoint1, paramMercatorPoint2, paramMercatorPoint3);
    if (f <= 0.0F)
      paramMercatorPoint4.set(paramMercatorPoint1);
    else if (f >= 1.0F)
      paramMercatorPoint4.set(paramMercatorPoint2);
    else
      lerp(paramMercatorPoint1, paramMercatorPoint2, f, paramMercatorPoint4);
    return paramMercatorPoint3.squaredDistanceTo(paramMercatorPoint4);
  }

  public static void scale(float paramFloat, MercatorPoint paramMercatorPoint1, MercatorPoint paramMercatorPoint2)
  {
    float f1 = paramMercatorPoint1.x;
    float f2 = paramMercatorPoint1.y;
    float f3 = paramMercatorPoint1.z;
    // The first point is treated as a vector and rescaled to the given length. (3,4,0) with length
    // 10 gives (6,8,0). A zero vector divides 0 by 0, and casting NaN yields 0.
    float f = (float)Math.sqrt(f1 * f1 + f2 * f2 + f3 * f3);
    paramMercatorPoint2.x = (int)(paramMercatorPoint1.x * paramFloat / f);
    paramMercatorPoint2.y = (int)(paramMercatorPoint1.y * paramFloat / f);
    paramMercatorPoint2.z = (int)(paramMercatorPoint1.z * paramFloat / f);
  }

  public final int getLatE6()
  {
    return (int)Math.round(yToLatitude(this.y) * 1000000.0D);
  }

  public final int getLatE7()
  {
    return (int)Math.round(yToLatitude(this.y) * 10000000.0D);
  }

  public final int getLngE6()
  {
    return (int)Math.round(xToLongitude(this.x) * 1000000.0D);
  }

  public final int getLngE7()
  {
    return (int)Math.round(xToLongitude(this.x) * 10000000.0D);
  }

  public final double getScale()
  {
    return latitudeToScale(yToLatitude(this.y));
  }

  public final float scaleRatioTo(MercatorPoint paramMercatorPoint)
  {
    // Divides the plane distance by the scale at the average y of both points, which corrects for
    // Mercator stretching between them. The average uses integer division.
    return (float)(distanceTo(paramMercatorPoint) / latitudeToScale(yToLatitude((this.y + paramMercatorPoint.y) / 2)));
  }

  public final void set(MercatorPoint paramMercatorPoint)
  {
    this.x = paramMercatorPoint.x;
    this.y = paramMercatorPoint.y;
    this.z = paramMercatorPoint.z;
  }

  public final void setFromE7(int paramInt1, int paramInt2)
  {
    setFromLatLng(paramInt1 * 1.E-007D, paramInt2 * 1.E-007D);
  }

  public final void setFromLatLng(double paramDouble1, double paramDouble2)
  {
    int[] arrayOfInt = latLngToXY(paramDouble1, paramDouble2);
    setXY(arrayOfInt[0], arrayOfInt[1]);
  }

  public final void setXY(int paramInt1, int paramInt2)
  {
    this.x = paramInt1;
    this.y = paramInt2;
    // z is cleared, so a point set from latitude and longitude always lies in the z = 0 plane.
    this.z = 0;
  }

  public final float squaredDistanceTo(MercatorPoint paramMercatorPoint)
  {
    float f1 = this.x - paramMercatorPoint.x;
    float f2 = this.y - paramMercatorPoint.y;
    float f3 = this.z - paramMercatorPoint.z;
    return f1 * f1 + f2 * f2 + f3 * f3;
  }

  public final MercatorPoint wrapToNearest(MercatorPoint paramMercatorPoint)
  {
    // When the x gap exceeds half a world width, a shifted copy is returned on the reference
    // point's side. For example x = 500000000 against -500000000 gives -573741824. Otherwise the
    // same instance is returned, so callers that mutate the result may change this point. A
    // shifted copy has z = 0.
    int i = this.x - paramMercatorPoint.x;
    if (i > 536870912)
      return new MercatorPoint(this.x - 1073741824, this.y);
    if (i < -536870912)
      return new MercatorPoint(1073741824 + this.x, this.y);
    return this;
  }

  // Copies this point into the target with x wrapped into the world range.
  public final void copyWrappedTo(MercatorPoint paramMercatorPoint)
  {
    // The target may be this point, since every field is read before it is written.
    paramMercatorPoint.x = wrap(this.x);
    paramMercatorPoint.y = this.y;
    paramMercatorPoint.z = this.z;
  }

  public final void addInPlace(MercatorPoint paramMercatorPoint)
  {
    this.x += paramMercatorPoint.x;
    this.y += paramMercatorPoint.y;
    this.z += paramMercatorPoint.z;
  }

  @Override
  public final int compareTo(Object paramObject)
  {
    MercatorPoint localMercatorPoint = (MercatorPoint)paramObject;
    // Orders by x, then y, then z, returning the difference of the first coordinate that differs.
    // Any non-MercatorPoint argument fails the cast with ClassCastException.
    if (this.x != localMercatorPoint.x)
      return this.x - localMercatorPoint.x;
    if (this.y != localMercatorPoint.y)
      return this.y - localMercatorPoint.y;
    return this.z - localMercatorPoint.z;
  }

  public final MercatorPoint minus(MercatorPoint paramMercatorPoint)
  {
    return new MercatorPoint(this.x - paramMercatorPoint.x, this.y - paramMercatorPoint.y, this.z - paramMercatorPoint.z);
  }

  public final MercatorPoint plus(MercatorPoint paramMercatorPoint)
  {
    return new MercatorPoint(this.x + paramMercatorPoint.x, this.y + paramMercatorPoint.y, this.z + paramMercatorPoint.z);
  }

  public final MercatorPoint interpolate(float paramFloat, MercatorPoint paramMercatorPoint)
  {
    MercatorPoint localMercatorPoint = new MercatorPoint();
    lerp(this, paramMercatorPoint, paramFloat, localMercatorPoint);
    return localMercatorPoint;
  }

  public final String toLatLngString()
  {
    // Fixed US symbols keep the decimal point a dot whatever the default locale is. The pattern
    // allows up to seven fraction digits and drops trailing zeros.
    NumberFormat localDecimalFormat = new DecimalFormat("#.#######", new DecimalFormatSymbols(Locale.US));
    // Latitude comes first, then longitude, separated by a comma, so the origin prints as "0,0".
    return String.format(Locale.US, "%s,%s", new Object[] { localDecimalFormat.format(yToLatitude(this.y)), localDecimalFormat.format(xToLongitude(this.x)) });
  }

  public final float distanceTo(MercatorPoint paramMercatorPoint)
  {
    return (float)Math.sqrt(squaredDistanceTo(paramMercatorPoint));
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if ((paramObject instanceof MercatorPoint))
    {
      MercatorPoint localMercatorPoint = (MercatorPoint)paramObject;
      // All three coordinates must match, which agrees with compareTo returning zero and with
      // hashCode.
      if ((this.x == localMercatorPoint.x) && (this.y == localMercatorPoint.y) && (this.z == localMercatorPoint.z))
        return true;
    }
    return false;
  }

  // Mixes the three coordinates with a fixed sequence of subtract/shift/xor steps.
  @Override
  public final int hashCode()
  {
    int i = this.x;
    int j = this.y;
    int k = this.z;
    int l = i - j - k ^ k >> 13;
    int i1 = j - k - l ^ l << 8;
    int i2 = k - l - i1 ^ i1 >> 13;
    int i3 = l - i1 - i2 ^ i2 >> 12;
    int i4 = i1 - i2 - i3 ^ i3 << 16;
    int i5 = i2 - i3 - i4 ^ i4 >> 5;
    int i6 = i3 - i4 - i5 ^ i5 >> 3;
    int i7 = i4 - i5 - i6 ^ i6 << 10;
    // Only x, y and z feed the mix, so equal points always hash equally.
    return i7 >> 15 ^ i5 - i6 - i7;
  }

  public final LatLng toLatLng()
  {
    // z is dropped, since only x and y carry a geographic meaning.
    return new LatLng(yToLatitude(this.y), xToLongitude(this.x));
  }

  public final void rotate(double paramDouble)
  {
    double d1 = Math.cos(paramDouble);
    double d2 = Math.sin(paramDouble);
    int i = this.x;
    int j = this.y;
    // Rotates x and y about the origin by an angle in radians, with z unchanged. Both new values
    // come from the saved old ones, so (1000,0) turned by π/2 gives (0,1000) after rounding.
    this.x = (int)Math.round(i * d1 - j * d2);
    this.y = (int)Math.round(j * d1 + i * d2);
  }

  @Override
  public final String toString()
  {
    int i = this.x;
    int j = this.y;
    int k = this.z;
    return StringBuilderHelpers.appendAndBuild(StringHelpers.buildMixedString("(", i, ",", j, ","), k, ")");
  }
}
