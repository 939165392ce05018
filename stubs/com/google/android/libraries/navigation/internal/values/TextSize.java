// Stand-in for the Navigation SDK internal class TextSize (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.values;

public class TextSize {
    public TextSize(Object... args) {}
}
