package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.aab.ao;
import com.google.android.libraries.navigation.internal.aen.u_2;
import app.query.Helpers;

/**
 * A name made of a prefix and a {@link u_2} type. Names are compared by their full name.
 *
 * @see u_2
 */
public final class NamespacedName implements Comparable {
  /**
   * Equality, hashing and ordering use only fullName, so names with different prefix, type or
   * qualified flag but the same fullName are equal.
   */
  public final String prefix;
  /**
   * Whether the name was built from the prefix and the type's name.
   */
  public final boolean qualified;

  /**
   * the type of the name
   */
  public final u_2 type;

  /**
   * The fully expanded name.
   */
  public final String fullName;

  public NamespacedName(String prefix, u_2 type) {
    // Full name is prefix, a dot, then type.name(): prefix "a" and a type named "B" give "a.B".
    this(Helpers.concat3(prefix, ".", type.name()), prefix, type, true);
  }

  public NamespacedName(String name, String prefix, u_2 type) {
    // name is used unchanged as the full name, and qualified is false.
    this(name, prefix, type, false);
  }

  private NamespacedName(
      String fullName, String prefix, u_2 type, boolean isQualified) {
    this.fullName = fullName;
    this.prefix = prefix;
    this.type = type;
    this.qualified = isQualified;
  }

  @Override // from Object
  public String toString() {
    return fullName;
  }

  @Override // from Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NamespacedName)) {
      return false;
    }

    NamespacedName that = (NamespacedName) obj;
    return ao.a(this.fullName, that.fullName);
  }

  @Override // from Object
  public int hashCode() {
    return fullName.hashCode();
  }

  @Override
  public int compareTo(Object o) {
    // Throws ClassCastException when o is not a NamespacedName.
    return (this.fullName).compareTo(((NamespacedName)o).fullName);
  }
}
