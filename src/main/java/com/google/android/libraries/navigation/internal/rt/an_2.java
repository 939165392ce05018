/*
 * Builds a from the key alone and b from the key and z. The results of the other se.ah_2 calls in
 * the constructor are discarded.
 */
package com.google.android.libraries.navigation.internal.rt;

import com.google.android.libraries.navigation.internal.rw.bx;

/** Holds two values derived from a tile coordinate. */
final class an_2 {

  public com.google.android.libraries.navigation.internal.se.ah_2 a;
  public com.google.android.libraries.navigation.internal.se.ah_2 b;

  public an_2(bx key, int z) {
    this.a = com.google.android.libraries.navigation.internal.se.ah_2.b(key);
    com.google.android.libraries.navigation.internal.se.ah_2.a(key);
    this.b = com.google.android.libraries.navigation.internal.se.ah_2.a(key, z);
    com.google.android.libraries.navigation.internal.se.ah_2.a(key, 1.0f);

    // The argument is 2^(18 - key.a); for example, key.a = 16 gives 4.0.
    com.google.android.libraries.navigation.internal.se.ah_2.a(
        key, (float) Math.pow(2.0, 18 - key.a));
  }
}
