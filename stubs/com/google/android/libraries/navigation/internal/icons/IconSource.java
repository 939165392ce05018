// Stand-in for the Navigation SDK internal class IconSource (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.icons;

public class IconSource {
    public IconSource(Object... args) {}
}
