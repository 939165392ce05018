// Stand-in for the Navigation SDK's header settle-end listener (not in the tree): while the settle animation runs
// the header keeps it (a new touch cancels it); at its end the header rests at the end fraction of the distance,
// the animation is dropped and the fling result is reset to "no fling seen".
package com.google.android.libraries.geo.navcore.ui.header.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SettleEndListener extends AnimatorListenerAdapter {
    private final SwipeableHeaderView view;
    private final float end;
    private final float distance;

    public SettleEndListener(SwipeableHeaderView view, float end, float distance) {
        this.view = view;
        this.end = end;
        this.distance = distance;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        SwipeableHeaderView.setSettleAnimator(view, animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setTranslationX(end * distance);
        SwipeableHeaderView.setSettleAnimator(view, null);
        SwipeableHeaderView.setFlingResult(view, 1);
    }
}
