// Stand-in for the Navigation SDK's repackaged Strings x_2 (not served): a(string) is true for null
// or "", handed on to Guava's Strings.isNullOrEmpty.
package com.google.android.libraries.navigation.internal.acj;

import com.google.common.base.Strings;

public final class x_2 {
    private x_2() {}

    public static boolean a(String string) {
        return Strings.isNullOrEmpty(string);
    }
}
