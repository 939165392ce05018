// Stand-in for the Navigation SDK's renderer setting keys mo.o_2 (not in the tree): aA is whether labels may
// overlap for accessibility speakers, f the buildings' draw timer.
package com.google.android.libraries.navigation.internal.mo;

public final class o_2 {
    public static final o_2 aA = new o_2();
    public static final o_2 f = new o_2();

    private o_2() {}
}
