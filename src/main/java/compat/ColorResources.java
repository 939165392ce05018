/*
 * Resolves a colour state list resource through ContextCompat.
 */
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** Colour resources through ContextCompat. */
public final class ColorResources {
    /**
     * Only static access; no instances.
     */
    private ColorResources() {}

    public static ColorStateList getColorStateList(Context context, int resourceId) {
        return ContextCompat.getColorStateList(context, resourceId);
    }
}
