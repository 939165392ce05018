// Stand-in for the Navigation SDK's ColorValue (not served): a colour given as a colour resource,
// resolved against a view's context.
package com.google.android.libraries.navigation.internal.values;

public class ColorValue {
    public final int colorResId;

    public ColorValue(int colorResId) {
        this.colorResId = colorResId;
    }
}
