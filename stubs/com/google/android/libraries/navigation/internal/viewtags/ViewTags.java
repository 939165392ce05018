// Stand-in for the Navigation SDK internal class ViewTags (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.viewtags;

public class ViewTags {
    public ViewTags(Object... args) {}
    public static <T> T getLayoutInfo(Object... args) { return null; }
    public static <T> T getViewDescription(Object... args) { return null; }
}
