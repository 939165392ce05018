/*
 * Immutable pair of a style and a type with value semantics. The constructor rejects a null for
 * either one. equals and hashCode both use the two fields, so equal pairs always hash alike.
 */
package com.google.android.libraries.navigation.internal.rt;

import com.google.android.libraries.navigation.internal.rw.bl_2;

/** Value implementation of {@link e.c_2} pairing a style with a type. */
final class b_2 extends e.c_2 {

  private final bl_2 a;
  private final e.d_2 b;

  /** Creates a {@link b_2} instance. */
  public b_2(bl_2 style, e.d_2 type) {
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.a = style;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.b = type;
  }

  @Override
  public final e.d_2 a() {
    return b;
  }

  @Override
  public final bl_2 b() {
    return a;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any e.c_2 through its accessors, so another implementation holding an equal
    // style and type also counts as equal.
    if (o instanceof e.c_2) {
      e.c_2 that = (e.c_2) o;
      return this.a.equals(that.b()) && this.b.equals(that.a());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Computes ((1 * 1000003) ^ a.hashCode()) * 1000003 ^ b.hashCode() in int arithmetic, which
    // wraps on overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= a.hashCode();
    h$ *= 1000003;
    h$ ^= b.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return ae.h_2.m("TypedStyle{style=", String.valueOf(a), ", type=", String.valueOf(b), "}");
  }
}
