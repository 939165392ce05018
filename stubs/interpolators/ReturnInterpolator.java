// Stand-in for the Navigation SDK's header interpolator ReturnInterpolator (not served): the curve of a drag released short of the threshold: decelerates (1 - (1 - t)^2).
package interpolators;

import android.view.animation.Interpolator;

public final class ReturnInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return 1f - (1f - input) * (1f - input);
    }
}
