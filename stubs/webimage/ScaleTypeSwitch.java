// Stand-in for the compiler's switch map over ImageView.ScaleType that the web images read (not served): case 1
// CENTER_CROP, 2 FIT_XY (both filled by cropping), 3 CENTER_INSIDE (fitted without upscaling); others 0.
package webimage;

import android.widget.ImageView;

public final class ScaleTypeSwitch {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType =
        new int[ImageView.ScaleType.values().length];

    static {
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.FIT_XY.ordinal()] = 2;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
    }

    private ScaleTypeSwitch() {}
}
