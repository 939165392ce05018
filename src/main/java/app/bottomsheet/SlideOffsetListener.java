/*
 * Copies each animated value into the behavior's shape drawable as its interpolation, and skips
 * the update when the behavior has no drawable. The animator must produce Float values, or the
 * cast throws ClassCastException.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import shape.MaterialShapeDrawable;

public final class SlideOffsetListener implements ValueAnimator.AnimatorUpdateListener {
  public final BottomSheetBehavior behavior;

  public SlideOffsetListener(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    float value = ((Float) animator.getAnimatedValue()).floatValue();
    MaterialShapeDrawable drawable = this.behavior.materialShapeDrawable;
    if (drawable != null) {
      drawable.setInterpolation(value);
    }
  }
}
