/*
 * Runnable behind two timer chains and one reveal animation, with kind choosing which. Kinds 0 and
 * 1 publish the remaining seconds to the countdown LiveData of an AdditionalOfferViewModel or a
 * QueuedCountdownViewModel. While the count is above zero, they post a new task on that model's
 * handler one second later with one less; at zero or below they publish the last value and call
 * reset. Kind 2 reveals a view with a circular animation.
 */
package app.delivery.ui;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.lifecycle.ViewModel;

public final class CountdownTask implements Runnable {
    // 0: additional offer countdown, 1: queued offer countdown, 2: circular reveal of a view
    public final int kind;
    /**
     * Seconds for the countdown kinds, but the animation duration in milliseconds for kind 2,
     * since Animator.setDuration takes milliseconds.
     */
    public final long remainingSeconds;
    public final Object target;

    /**
     * The kind must match the model class passed in, because run casts target to the view model
     * type its kind expects.
     */
    public CountdownTask(long remainingSeconds, ViewModel viewModel, int kind) {
        this.kind = kind;
        this.remainingSeconds = remainingSeconds;
        this.target = viewModel;
    }

    public CountdownTask(View view, long remainingSeconds) {
        this.kind = 2;
        this.target = view;
        this.remainingSeconds = remainingSeconds;
    }

    @Override
    public final void run() {
        long remaining = this.remainingSeconds;
        switch (this.kind) {
            case 0: {
                AdditionalOfferViewModel additionalOfferViewModel = (AdditionalOfferViewModel) this.target;
                // A chain started at 3 publishes 3, 2, 1 and 0 one second apart, then calls reset
                // and stops.
                if (remaining <= 0) {
                    additionalOfferViewModel.countdown.setValue(remaining);
                    additionalOfferViewModel.reset();
                    return;
                } else {
                    additionalOfferViewModel.countdown.setValue(remaining);
                    additionalOfferViewModel.handler.postDelayed(new CountdownTask(remaining - 1, additionalOfferViewModel, 0), 1000L);
                    return;
                }
            }
            case 1: {
                QueuedCountdownViewModel queuedCountdownViewModel = (QueuedCountdownViewModel) this.target;
                if (remaining <= 0) {
                    queuedCountdownViewModel.countdown.setValue(remaining);
                    queuedCountdownViewModel.reset();
                    return;
                } else {
                    queuedCountdownViewModel.countdown.setValue(remaining);
                    queuedCountdownViewModel.handler.postDelayed(new CountdownTask(remaining - 1, queuedCountdownViewModel, 1), 1000L);
                    return;
                }
            }
            default: {
                View view = (View) this.target;
                // createCircularReveal cannot run on a detached view, so a view removed before
                // this task runs keeps its previous visibility.
                if (view.isAttachedToWindow()) {
                    view.setVisibility(0);
                    int left = view.getLeft();
                    int right = view.getRight();
                    int top = view.getTop();
                    int bottom = view.getBottom();
                    // The center is half the width and height in the view's own coordinates, and
                    // the end radius is the larger side: a 200 by 100 view is revealed from (100,
                    // 50) out to radius 200.
                    Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(view, (right - left) / 2, (bottom - top) / 2, 0.0f, Math.max(view.getWidth(), view.getHeight()));
                    createCircularReveal.setDuration(remaining);
                    createCircularReveal.start();
                    return;
                }
                return;
            }
        }
    }
}
