// Stand-in for the Navigation SDK's header settle-animation listener (not in the tree): moves the header by the
// animated fraction of the given distance.
package com.google.android.libraries.geo.navcore.ui.header.views;

import android.animation.ValueAnimator;

public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final SwipeableHeaderView view;
    private final float distance;

    public TranslationUpdateListener(SwipeableHeaderView view, float distance) {
        this.view = view;
        this.distance = distance;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setTranslationX((Float) animation.getAnimatedValue() * distance);
    }
}
