package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.aab.au;
import com.google.android.libraries.navigation.internal.aen.u_2;
import app.query.Helpers;

public final class NameFactory {

  private final NameResolver nameResolver;

  public NameFactory(NameResolver nameResolver) {
    // nameResolver is checked when the factory is built, before any name is created.
    au.a(nameResolver);
    this.nameResolver = nameResolver;
  }

  /**
   * Creates basic non-namespaced name, simply translating a {@code u_2} into
   * a {@code NamespacedName}.
   */
  public NamespacedName createName(u_2 type) {
    String prefix = nameResolver.typeName(type);
    // Produces a qualified name whose full name is the resolver's type name, a dot, then
    // type.name().
    return new NamespacedName(prefix, type);
  }

  /**
   * Create a namespaced name.
   *
   * @param name the name for the resource
   * @param type the {@code u_2} for the resource
   */
  public NamespacedName createNamespacedName(
      String name, u_2 type) {
    String typeName = nameResolver.typeName(type);
    // An empty name gives just the type name with no trailing dot. Otherwise "T" and "x" give
    // "T.x". A null name throws.
    String fullName = name.isEmpty() ? typeName : Helpers.concat3(typeName, ".", name);
    return new NamespacedName(fullName, typeName, type);
  }
}
