// Stand-in for the Navigation SDK's gradient stop a_2 (not served): a colour (ARGB) and the offset along the
// line from which it applies.
package com.google.android.libraries.navigation.internal.ru;

public final class a_2 {
    public final int a;
    public final int b;

    public a_2(int color, int offset) {
        this.a = color;
        this.b = offset;
    }
}
