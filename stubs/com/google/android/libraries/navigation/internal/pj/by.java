// Stand-in for the Navigation SDK's view-check switches pj.by (not served): b, whether misuse of views (such as
// alpha set directly on a web image) is reported; off, as in a release build.
package com.google.android.libraries.navigation.internal.pj;

public final class by {
    public static boolean b = false;

    private by() {}
}
