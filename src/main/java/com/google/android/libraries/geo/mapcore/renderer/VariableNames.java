/*
 * Holds four shader variable names chosen by version number.
 */
package com.google.android.libraries.geo.mapcore.renderer;

/** Information which supplements config uniform and attribute names. */
public final class VariableNames {
  
  public final String a;
  public final String b;
  public final String c;
  public final String d;

  public VariableNames(int versionNumber) {
    // Versions 1 and 2 differ only in c; any other version, including 0 and negatives, falls to
    // the default set.
    switch (versionNumber) {
      case 1:
        a = "c";
        b = "d";
        c = "e";
        d = "i";
        break;
      case 2:
        a = "c";
        b = "d";
        c = "h";
        d = "i";
        break;
      default:
        a = "e";
        b = "f";
        c = "g";
        d = "h";
        break;
    }
  }
}
