/*
 * Calls g(true) on the owner's inputLayout when the show set starts, so it runs even when
 * animateEndIcon ends the set at once.
 */
package app.ui.endicon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShowAnimationListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate owner;

    public ShowAnimationListener(ClearTextEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.inputLayout.g(true);
    }
}
