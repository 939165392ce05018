// Stand-in for the Navigation SDK's map style b_2 (not served): a is the default style, the one a caller names.
package com.google.android.libraries.navigation.internal.st;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {}
}
