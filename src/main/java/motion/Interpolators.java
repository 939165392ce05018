/*
 * Two animation interpolators, held as static final instances that are created once: standard
 * eases fast out and slow in, and linear keeps a constant rate.
 */
package motion;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** The interpolators of the view animations. */
public final class Interpolators {
    private Interpolators() {}

    public static final TimeInterpolator standard = new FastOutSlowInInterpolator();

    public static final TimeInterpolator linear = new LinearInterpolator();
}
