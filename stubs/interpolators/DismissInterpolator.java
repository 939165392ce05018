// Stand-in for the Navigation SDK's header interpolator DismissInterpolator (not served): the curve of a header leaving the screen: accelerates (t^2).
package interpolators;

import android.view.animation.Interpolator;

public final class DismissInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return input * input;
    }
}
