// Stand-in for the Navigation SDK's ColorResolver (not served): turns a ColorValue (resolved
// against the view's context) or a number (an ARGB int) into a colour or a ColorStateList;
// checkColor rejects a missing colour.
package com.google.android.libraries.navigation.internal.colors;

import android.content.res.ColorStateList;
import android.view.View;
import com.google.android.libraries.navigation.internal.values.ColorValue;
import com.google.common.base.Preconditions;

public class ColorResolver {
    public static final ColorResolver INSTANCE = new ColorResolver();

    private ColorResolver() {}

    public static int resolveColor(View view, ColorValue value) {
        return view.getContext().getColor(value.colorResId);
    }

    public static ColorStateList resolveColorStateList(View view, ColorValue value) {
        return view.getContext().getColorStateList(value.colorResId);
    }

    public static int toColor(Number value) {
        return value.intValue();
    }

    public static ColorStateList toColorStateList(Number value) {
        return ColorStateList.valueOf(value.intValue());
    }

    public static Number checkColor(Number value) {
        return Preconditions.checkNotNull(value);
    }
}
