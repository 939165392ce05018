/*
 * Calls g(false) on the owner's inputLayout whenever the hide fade ends, including when
 * animateEndIcon cancels it or ends it early.
 */
package app.ui.endicon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideAnimationListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate owner;

    public HideAnimationListener(ClearTextEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.inputLayout.g(false);
    }

}
