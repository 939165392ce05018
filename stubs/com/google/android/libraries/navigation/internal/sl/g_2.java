// Stand-in for the Navigation SDK's image component sl.g_2 (not served): o() gives the web-image loader it holds.
package com.google.android.libraries.navigation.internal.sl;

public class g_2 {
    private final h_2 loader = new h_2();

    public h_2 o() {
        return loader;
    }
}
