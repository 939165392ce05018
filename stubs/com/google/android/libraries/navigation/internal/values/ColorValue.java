// Stand-in for the Navigation SDK internal class ColorValue (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.values;

public class ColorValue {
    public ColorValue(Object... args) {}
}
