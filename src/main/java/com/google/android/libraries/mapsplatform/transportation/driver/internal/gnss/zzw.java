/*
 * Holds a seven-entry table, filled when the class loads, that a switch reads to turn an ordinal 0
 * to 6 into case 1 to 7.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

// Maps ordinals 0-6 to switch case numbers.
final class zzw {
  public static final int[] zza = new int[7];

  static {
    // Separate try blocks keep one failed store from skipping the others; index 0 maps to case 6.
    try {
      zza[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      zza[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      zza[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      zza[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      zza[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      zza[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      zza[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
