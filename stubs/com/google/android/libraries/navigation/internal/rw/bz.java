// Stand-in for the Navigation SDK's tile layer kind bz (not served): a is the kind of the base vector layer,
// the one a caller names.
package com.google.android.libraries.navigation.internal.rw;

public final class bz {
    public static final bz a = new bz();

    private bz() {}
}
