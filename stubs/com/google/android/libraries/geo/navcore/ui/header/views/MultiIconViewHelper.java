// Stand-in for the Navigation SDK internal class MultiIconViewHelper (not served): only the members its callers use.
package com.google.android.libraries.geo.navcore.ui.header.views;

public class MultiIconViewHelper {
    public MultiIconViewHelper(Object... args) {}
    public static <T> T setIcons(Object... args) { return null; }
}
