package com.google.android.libraries.navigation.internal.tilerender;

import com.google.android.libraries.navigation.internal.acj.aj_2;
import com.google.android.libraries.navigation.internal.acj.q_2;
import com.google.android.libraries.navigation.internal.acj.t_2;

import java.util.Arrays;
import java.util.List;

/** Holder of the data that describes a polygon. */
public final class e {
  /**
   * The coordinates, as a sequence of latitude/longitude pairs. The first outline comes first,
   * followed by the holes (if any).
   */
  public final double[] a;

  /** The end index of each individual line in {@code a}. */
  public final List<Integer> b;

  public e(double[] coords,
      List<Integer> lineEndIndices) {
    this.a = t_2.a(coords, "coords");
    // Entries in b are point counts into a, so each one is half the matching index into the double
    // array.
    this.b = t_2.a(lineEndIndices, "lineEndIndices");
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof e)) {
      return false;
    }
    e that = (e) obj;
    // Compares coordinate contents, not array identity.
    return Arrays.equals(this.a, that.a)
        && q_2.a(this.b, that.b);
  }

  @Override
  public int hashCode() {
    // Hashes the array contents, so instances that are equal by equals() also hash equal.
    return Arrays.hashCode(new Object[] {Arrays.hashCode(a), b});
  }

  @Override
  public String toString() {
    return aj_2.a(this)
        .a("coords", Arrays.toString(a))
        .a("lineEndIndices", b)
        .toString();
  }

}
