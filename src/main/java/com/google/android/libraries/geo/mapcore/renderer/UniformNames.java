/*
 * Holds three uniform names chosen at construction: the no-argument form uses one set, version 2
 * another, and any other version a third.
 */
package com.google.android.libraries.geo.mapcore.renderer;

/** Names of shader uniforms. */
public final class UniformNames {

  public final
  String a;

  public final
  String b;

  public final
  String c;

  public UniformNames() {
    a = "e";
    b = "f";
    c = "g";
  }

  public UniformNames(int versionNumber) {
    switch (versionNumber) {
      default:
        a = "s";
        b = "t";
        c = "u";
        break;
      case 2:
        a = "f";
        b = "g";
        c = "h";
        break;
    }

  }
}
