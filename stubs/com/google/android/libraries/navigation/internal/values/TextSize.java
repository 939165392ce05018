// Stand-in for the Navigation SDK's TextSize (not served): a text size in scaled pixels.
package com.google.android.libraries.navigation.internal.values;

public class TextSize {
    public final float sp;

    public TextSize(float sp) {
        this.sp = sp;
    }
}
