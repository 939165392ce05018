/*
 * Shows a get paid button in one of four states that pair enabled or disabled with collapsed or
 * expanded. Each assignment to state runs an update method before the new value is stored. Those
 * methods therefore see the previous state and choose between rebuilding the layout with a
 * ConstraintSet and only changing the label's visibility. Callers move between states through
 * toggleExpanded, setBalance, resetBalance and disable, and each maps the current state to the
 * next one. A looping translation animator on the line view is built here but not started.
 */
package com.telvaria.live.view.account

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import animation.ShimmerInterpolator
import com.telvaria.app.mobile.prod.R
import extensions.setVisible
import extensions.setVisibleAnimated

/**
 * Custom view which allows for collapse/expand of a button
 * with enable/disable state.
 */
class GetPaidButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

  /**
   * Tracks if a button is enabled/disabled and if
   * the button is collapsed or expanded.
   */
  enum class State {
    ENABLED_COLLAPSED,
    DISABLED_COLLAPSED,
    ENABLED_EXPANDED,
    DISABLED_EXPANDED
  }

  /**
   * Starts as DISABLED_COLLAPSED without running the setter, so the inflated XML layout is shown
   * unchanged until the first assignment. The setter runs on every assignment, even of the same
   * value. It calls the update method before storing field, so inside those methods state still
   * holds the old value.
   */
  var state = State.DISABLED_COLLAPSED
    private set(value) {
      when (value) {
        State.DISABLED_COLLAPSED -> {
          updateDisabledCollapsedView()
        }
        State.DISABLED_EXPANDED -> {
          updateDisabledExpandedView()
        }
        State.ENABLED_COLLAPSED -> {
          updateEnabledCollapsedView()
        }
        State.ENABLED_EXPANDED -> {
          updateEnabledExpandedView()
        }
      }

      field = value
    }

  /**
   * Must come before the findViewById properties below: Kotlin runs initializers and init blocks
   * in declaration order, and the children only exist once this inflation has run.
   */
  init {
    inflate(context, R.layout.view_get_paid_button, this)
  }

  private val paidConstraintLayout: ConstraintLayout = findViewById(R.id.getPaidConstraintLayout)
  private val buttonLine: View = findViewById(R.id.buttonLine)
  private val paidButtonTextView: TextView = findViewById(R.id.getPaidButtonTextView)
  private val paidButtonImageView: ImageView = findViewById(R.id.getPaidButtonImageView)
  private val translationAnimator: ObjectAnimator

  /** The line that runs along the button while a payout method is saved, and its animation. */
  val progressView: View get() = buttonLine
  val progressAnimation: Animator get() = translationAnimator

  init {
    // The line slides by the button width dimension over 1000 ms and repeats forever. Nothing here
    // starts it; it is only reachable through progressAnimation.
    val translationDistance = resources.getDimension(R.dimen.account_get_paid_button_width)
    translationAnimator =
      ObjectAnimator.ofFloat(buttonLine, "translationX", translationDistance).apply {
        interpolator = ShimmerInterpolator()
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
      }
  }

  private fun updateEnabledCollapsedView() {
    paidConstraintLayout.isEnabled = true
    // Setting ENABLED_COLLAPSED again reapplies the collapsed layout. Arriving from any other
    // state instead fades the label in through setVisibleAnimated.
    if (state == State.ENABLED_COLLAPSED) {
      applyCollapsedLayout()
    } else {
      paidButtonTextView.setVisibleAnimated(true)
    }
  }

  private fun updateEnabledExpandedView() {
    paidConstraintLayout.isEnabled = true
    // Arriving from any other state rebuilds the expanded layout. Setting ENABLED_EXPANDED again
    // only hides the label, without animation.
    if (state != State.ENABLED_EXPANDED) {
      applyExpandedLayout()
    } else {
      paidButtonTextView.setVisible(false)
    }
  }

  /**
   * Follows the same split on the previous state as the enabled variants, with the container
   * disabled.
   */
  private fun updateDisabledCollapsedView() {
    paidConstraintLayout.isEnabled = false
    if (state == State.DISABLED_COLLAPSED) {
      applyCollapsedLayout()
    } else {
      paidButtonTextView.setVisibleAnimated(true)
    }
  }

  private fun updateDisabledExpandedView() {
    paidConstraintLayout.isEnabled = false
    if (state != State.DISABLED_EXPANDED) {
      applyExpandedLayout()
    } else {
      paidButtonTextView.setVisible(false)
    }
  }

  /**
   * Hides the label and pins the image to all four parent edges with zero margin, which centers it
   * in the container. Cloning first keeps every other child's constraints as they are.
   */
  private fun applyCollapsedLayout() {
    val constraints = ConstraintSet()
    constraints.clone(paidConstraintLayout)
    constraints.setVisibility(paidButtonTextView.id, ConstraintSet.GONE)
    // Dropping the image's old constraints first means links from the expanded layout, such as its
    // right edge to the label, do not carry over.
    constraints.clear(paidButtonImageView.id)
    constraints.constrainWidth(paidButtonImageView.id, ConstraintSet.WRAP_CONTENT)
    constraints.constrainHeight(paidButtonImageView.id, ConstraintSet.WRAP_CONTENT)
    constraints.connect(
      paidButtonImageView.id,
      ConstraintSet.LEFT,
      ConstraintSet.PARENT_ID,
      ConstraintSet.LEFT,
      0
    )

    constraints.connect(
      paidButtonImageView.id,
      ConstraintSet.TOP,
      ConstraintSet.PARENT_ID,
      ConstraintSet.TOP,
      0
    )

    constraints.connect(
      paidButtonImageView.id,
      ConstraintSet.BOTTOM,
      ConstraintSet.PARENT_ID,
      ConstraintSet.BOTTOM,
      0
    )

    constraints.connect(
      paidButtonImageView.id,
      ConstraintSet.RIGHT,
      ConstraintSet.PARENT_ID,
      ConstraintSet.RIGHT,
      0
    )
    constraints.applyTo(paidConstraintLayout)
  }

  /**
   * Public, so it can also be applied without a state change. When the label is gone, it is made
   * visible at alpha 0 so it already takes its space in the new layout, and it is faded to full
   * opacity after applyTo.
   */
  fun applyExpandedLayout() {
    val constraints = ConstraintSet()
    constraints.clone(paidConstraintLayout)
    constraints.clear(paidButtonImageView.id)
    val triggerAnimation = paidButtonTextView.isGone
    if (triggerAnimation) {
      constraints.setAlpha(paidButtonTextView.id, 0.0f)
      constraints.setVisibility(paidButtonTextView.id, ConstraintSet.VISIBLE)
    }
    constraints.constrainWidth(paidButtonImageView.id, ConstraintSet.WRAP_CONTENT)
    constraints.constrainHeight(paidButtonImageView.id, ConstraintSet.WRAP_CONTENT)
    // ConstraintSet margins are in pixels, so the image sits 16 px from the parent's left edge.
    // Its right edge attaches to the label's left edge.
    constraints.connect(
      paidButtonImageView.id,
      ConstraintSet.LEFT,
      ConstraintSet.PARENT_ID,
      ConstraintSet.LEFT,
      16
    )

    constraints.connect(
      paidButtonImageView.id,
      ConstraintSet.TOP,
      ConstraintSet.PARENT_ID,
      ConstraintSet.TOP,
      0
    )

    constraints.connect(
      paidButtonImageView.id,
      ConstraintSet.BOTTOM,
      ConstraintSet.PARENT_ID,
      ConstraintSet.BOTTOM,
      0
    )

    constraints.connect(
      paidButtonImageView.id,
      ConstraintSet.RIGHT,
      paidButtonTextView.id,
      ConstraintSet.LEFT
    )
    constraints.applyTo(paidConstraintLayout)

    // The fade is linear over 500 ms after a 500 ms delay. For example, alpha reaches 0.5 about
    // 750 ms after start() is called.
    if (triggerAnimation) {
      val accelerateInterpolator = LinearInterpolator()
      val alphaAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener {
          paidButtonTextView.alpha = it.animatedValue as Float
        }
        duration = 500
        interpolator = accelerateInterpolator
        startDelay = 500
      }
      alphaAnimation.start()
    }
  }

  /**
   * Only expands: each collapsed state moves to the expanded state with the same enabled flag.
   * Both expanded states are left unchanged, so nothing here collapses the button.
   */
  fun toggleExpanded() {
    when (state) {
      State.ENABLED_COLLAPSED -> {
        state = State.ENABLED_EXPANDED
      }
      State.DISABLED_COLLAPSED -> {
        state = State.DISABLED_EXPANDED
      }
      else -> {}
    }
  }

  fun setBalance(balance: Double) {
    // Only exactly 0.0 disables the button; any other value, negative ones included, enables it.
    // The collapsed or expanded half of the state is kept. For example, DISABLED_EXPANDED with
    // 12.5 becomes ENABLED_EXPANDED.
    if (balance == 0.0) {
      disable()
      return
    }

    state = when (state) {
      State.ENABLED_EXPANDED, State.DISABLED_EXPANDED -> {
        State.ENABLED_EXPANDED
      }
      State.DISABLED_COLLAPSED, State.ENABLED_COLLAPSED -> {
        State.ENABLED_COLLAPSED
      }
    }
  }

  /** Back to the zero balance look: disabled, expanded or collapsed as it is. */
  fun resetBalance() = setBalance(0.0)

  fun disable() {
    // Clears enabled and keeps collapsed or expanded. Calling it while already disabled still runs
    // the setter and its update method again.
    state = when (state) {
      State.ENABLED_EXPANDED, State.DISABLED_EXPANDED -> {
        State.DISABLED_EXPANDED
      }
      State.DISABLED_COLLAPSED, State.ENABLED_COLLAPSED -> {
        State.DISABLED_COLLAPSED
      }
    }
  }
}
