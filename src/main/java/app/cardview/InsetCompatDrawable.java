/*
 * Wraps a drawable with fixed per-side insets while reporting -1 for minimum width and height and
 * no padding from getPadding.
 */
package app.cardview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class InsetCompatDrawable extends InsetDrawable {
    public InsetCompatDrawable(Drawable drawable, int n, int n2, int n3, int n4) {
        super(drawable, n, n2, n3, n4);
    }

    @Override
    public final int getMinimumHeight() {
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        return -1;
    }

    @Override
    public final boolean getPadding(Rect rect) {
        return false;
    }
}
