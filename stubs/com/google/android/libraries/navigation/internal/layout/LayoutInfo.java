// Stand-in for the Navigation SDK internal class LayoutInfo (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.layout;

public class LayoutInfo {
    public LayoutInfo(Object... args) {}
}
