// Stand-in for the Navigation SDK's packed point c_2 (not served): a point whose two 16-bit coordinates are
// packed into one int (high half, low half).
package com.google.android.libraries.navigation.internal.ru;

public final class c_2 {
    public final int a;

    public c_2(int packed) {
        this.a = packed;
    }
}
