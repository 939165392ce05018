// Stand-in for the Navigation SDK's label feature embedding ax (not served), the value of extension
// ac_2.S on a label: b its has-bits (0x10 marks g set, 0x20 marks h), g and h the two ids of the
// feature the label names; a is the default value (nothing set).
package com.google.android.libraries.navigation.internal.ael;

public final class ax {
    public static final ax a = new ax(0, 0L, 0L);
    public final int b;
    public final long g;
    public final long h;

    public ax(int b, long g, long h) {
        this.b = b;
        this.g = g;
        this.h = h;
    }
}
