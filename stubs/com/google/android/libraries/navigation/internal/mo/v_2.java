// Stand-in for the Navigation SDK's metric keys mo.v_2 (not served): s is the key of the location
// sources' status.
package com.google.android.libraries.navigation.internal.mo;

public final class v_2 {
    public static final v_2 s = new v_2();

    private v_2() {}
}
