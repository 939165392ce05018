// Stand-in for the Navigation SDK's header interpolator SettleInterpolator (not served): the curve of a fling back to rest: decelerates (1 - (1 - t)^2).
package interpolators;

import android.view.animation.Interpolator;

public final class SettleInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return 1f - (1f - input) * (1f - input);
    }
}
