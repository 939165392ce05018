// Stand-in for the Navigation SDK internal class af_2 (not served): protobuf-lite's
// ExtensionRegistryLite; a() is the empty registry that parsing is given.
package com.google.android.libraries.navigation.internal.afw;

public final class af_2 {
    private static final af_2 EMPTY = new af_2();

    private af_2() {}

    public static af_2 a() {
        return EMPTY;
    }
}
