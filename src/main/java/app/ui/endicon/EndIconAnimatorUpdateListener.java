/*
 * Copies each frame value of the clear-text animators onto the delegate's endIconView, as both X
 * and Y scale or as alpha, depending on the mode fixed at construction.
 * ClearTextEndIconDelegate.setUp attaches mode 0 to its 0.8 to 1.0 scale animator and mode 1 to
 * both fades.
 */
package app.ui.endicon;

import android.animation.ValueAnimator;

public final class EndIconAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ClearTextEndIconDelegate delegate;
    public final int mode;

    public EndIconAnimatorUpdateListener(ClearTextEndIconDelegate clearTextEndIconDelegate, int mode) {
        this.mode = mode;
        this.delegate = clearTextEndIconDelegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        EndIconDelegate endIconDelegate;
        float floatValue;
        // Mode 0 scales the end icon, any other mode fades it.
        switch (this.mode) {
            case 0:
                endIconDelegate = this.delegate;
                endIconDelegate.getClass();
                // The animated value is a Float because every animator given this listener is
                // built with ValueAnimator.ofFloat.
                floatValue = (((Float) valueAnimator.getAnimatedValue()));
                endIconDelegate.endIconView.setScaleX(floatValue);
                endIconDelegate.endIconView.setScaleY(floatValue);
                break;
            default:
                endIconDelegate = this.delegate;
                endIconDelegate.getClass();
                floatValue = (Float) valueAnimator.getAnimatedValue();
                endIconDelegate.endIconView.setAlpha(floatValue);
                break;
        }
    }
}
