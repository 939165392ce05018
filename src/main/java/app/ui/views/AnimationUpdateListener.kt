/*
 * Redraws a view on every animation frame. Kind 0 invalidates the parent of a container view. Any
 * other kind fades a drawable by the animated value and invalidates the slide view.
 */
package app.ui.views

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View

import com.telvaria.live.view.TelvariaSlideToActView

import container.ContainerController

class AnimationUpdateListener(val view: View, val kind: Int, val target: Any) :
    ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    when (kind) {
      0 -> ((target as ContainerController.UpdateListener).outer.containerView.parent as View).invalidate()
      else -> {
        val icon = target as Drawable
        val slideView = view as TelvariaSlideToActView
        // The animator must produce Int values, used as the drawable's 0 to 255 alpha.
        val alphaValue = animation.animatedValue as Int
        icon.alpha = alphaValue
        slideView.invalidate()
      }
    }
  }
}
