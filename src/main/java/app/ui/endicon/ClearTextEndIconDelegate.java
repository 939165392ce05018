/*
 * Shows a clear-text end icon on a text field while the field has focus and holds text, and hides
 * it otherwise with short animations. setUp builds the show AnimatorSet and the hide animator
 * once. After that, focus changes, text clears and refreshes go through isClearVisible into
 * animateEndIcon, which picks the animator to run. The click and focus listeners are created once
 * per delegate with kind 0, so they act back on this delegate. ShowAnimationListener and
 * HideAnimationListener hook the start of showing and the end of hiding.
 */
package app.ui.endicon;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.ixrerex.core.R;

import motion.Interpolators;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public final EndIconClickListener clickListener;
    public final EndIconFocusListener focusListener;
    /**
     * Both animators stay null until setUp runs, so animateEndIcon must not be called before it.
     */
    public AnimatorSet animatorSet;
    public ValueAnimator hideAnimator;

    public EditText editText;

    public ClearTextEndIconDelegate(com.google.android.material.textfield.a_2 textInputLayout) {
        super(textInputLayout);
        this.clickListener = new EndIconClickListener(this, 0);
        this.focusListener = new EndIconFocusListener(this, 0);
    }

    @Override
    public final void setUp() {
        ValueAnimator scaleFade = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleFade.setInterpolator(Interpolators.standard);
        scaleFade.setDuration(150);
        scaleFade.addUpdateListener(new EndIconAnimatorUpdateListener(this, 0));
        ValueAnimator iconFadeIn = ValueAnimator.ofFloat(0.0f, 1.0f);
        iconFadeIn.setInterpolator(Interpolators.linear);
        iconFadeIn.setDuration(100);
        iconFadeIn.addUpdateListener(new EndIconAnimatorUpdateListener(this, 1));
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(new Animator[]{scaleFade, iconFadeIn});
        this.animatorSet.addListener(new ShowAnimationListener(this));
        ValueAnimator iconFadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
        iconFadeOut.setInterpolator(Interpolators.linear);
        iconFadeOut.setDuration(100);
        iconFadeOut.addUpdateListener(new EndIconAnimatorUpdateListener(this, 1));
        this.hideAnimator = iconFadeOut;
        this.hideAnimator.addListener(new HideAnimationListener(this));
    }

    @Override
    public final void refreshVisibility() {
        // Acts only while L0 is null; setActivated animates only while L0 is non-null, so each
        // state of L0 has exactly one of the two entry points driving the icon.
        if (this.inputLayout.L0 == null) {
            animateEndIcon(isClearVisible());
        }
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Returns the same listener instance as getFocusChangeListener.
     */
    @Override
    public final View.OnFocusChangeListener getEndIconFocusListener() {
        return this.focusListener;
    }

    @Override
    public final void postRefresh() {
        if (this.editText != null) {
            // Posts a b_2 built from this delegate and 10 onto the EditText's message queue;
            // nothing is posted until setEditText has supplied a field.
            this.editText.post(new androidx.activity.b_2(this, 10));
        }
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Sets visibility directly, with no animation, from the same test the animated paths use.
        this.textInputLayout.setEndIconVisible(isClearVisible());
    }

    @Override
    public final void setActivated(boolean hasFocus) {
        if (this.inputLayout.L0 != null) {
            animateEndIcon(hasFocus);
        }
    }

    public final void animateEndIcon(boolean isEndIconVisible) {
        boolean shouldAct;

        // shouldAct is true when c() already matches the requested visibility. The chosen
        // animation is then started and ended at once, so it jumps to its final values instead of
        // playing.
        if (this.inputLayout.c() == isEndIconVisible) {
            shouldAct = true;
        } else {
            shouldAct = false;
        }

        // A show request while the show set is already running does nothing, so repeated focus
        // events do not restart it. A hide request always cancels the show set before starting the
        // fade out.
        if (isEndIconVisible && !this.animatorSet.isRunning()) {
            this.hideAnimator.cancel();
            this.animatorSet.start();

            if (shouldAct) {
                this.animatorSet.end();
            }

        } else if (!isEndIconVisible) {
            this.animatorSet.cancel();
            this.hideAnimator.start();

            if (shouldAct) {
                this.hideAnimator.end();
            }
        }
    }

    public final boolean isClearVisible() {
        // True only when an EditText is attached, either it or the end icon view has focus, and
        // the text is non-empty. For example, a focused field holding "a" gives true, and the same
        // field after clearing gives false.
        return this.editText != null && (this.editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.mtrl_ic_cancel;
    }
}
