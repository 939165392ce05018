/*
 * Animates a subclass-supplied ConstraintLayout between collapsed, fixed at collapsedHeight with
 * no padding and some views gone, and expanded, wrapping its content with bottomPadding below.
 * expand also fills progressBar from 0 to 100 and fades the background to gray, and collapse fades
 * it back. The set from buildTransition fades the progress bar out once its transition ends, and
 * ProgressHideListener resets it. toggle picks the direction from state and keeps the views it
 * showed in expandedViews, so the next collapse hides the same ones.
 */
package account.forms

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.delivery.offers.ToastHelper
import com.telvaria.app.mobile.prod.R
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionSet
import androidx.transition.TransitionManager

/**
 * Abstract container that expands/collapses with a height and background drawable animation.
 */
abstract class ExpandableContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Hooks a caller sets through listener; toggle calls one of them after each change.
     */
    interface Listener {
        fun onExpanded()
        fun onCollapsed()
    }

    /**
     * Supplied by the subclass; collapse, expand, showViews and toggle all change this layout, so
     * it must exist before any of them runs.
     */
    abstract val baseConstraintLayout: ConstraintLayout
    /**
     * Filled by expand, faded by buildTransition's end listener and reset by ProgressHideListener.
     */
    abstract val progressBar: ProgressBar

    /**
     * Layer 0 is white and layer 1 gray: expand calls startTransition to fade toward gray in 200
     * ms, and collapse calls reverseTransition to fade back.
     */
    val transitionDrawable = TransitionDrawable(
        arrayOf(
            ColorDrawable(resources.getColor(R.color.white_FFFFFF, null)),
            ColorDrawable(resources.getColor(R.color.gray_f2f2f2, null))
        )
    )

    /**
     * Read from resources while the view is built; collapse sets the layout to this fixed height
     * and clears all padding.
     */
    val collapsedHeight: Int = ToastHelper.dimensionPixelSize(R.dimen.account_form_collapsed_height, this)
    val bottomPadding: Int = ToastHelper.dimensionPixelSize(R.dimen.account_form_bottom_padding, this)

    var listener: Listener? = null
    /**
     * Only collapse and expand change this, before they alter the layout, so a repeat call in the
     * same state returns at once.
     */
    var state: ExpandState = ExpandState.COLLAPSED
        private set

    fun collapse(transition: TransitionSet?, vararg hiddenViews: View) {
        if (state == ExpandState.COLLAPSED) return
        // Must run before the layout changes so TransitionManager records start values and
        // animates the new height, padding and visibilities; a null transition means the default
        // one.
        TransitionManager.beginDelayedTransition(baseConstraintLayout, transition)
        state = ExpandState.COLLAPSED
        ConstraintSet().apply {
            clone(baseConstraintLayout)
            val lp = baseConstraintLayout.layoutParams
            lp.height = collapsedHeight
            baseConstraintLayout.layoutParams = lp
            baseConstraintLayout.setPadding(0, 0, 0, 0)
            // Visibility is set through the ConstraintSet by view id, so applyTo keeps the other
            // constraints cloned above.
            hiddenViews.forEach { setVisibility(it.id, View.GONE) }
            applyTo(baseConstraintLayout)
        }
        baseConstraintLayout.background = transitionDrawable
        transitionDrawable.reverseTransition(200)
    }

    fun showViews(vararg shownViews: View) {
        ConstraintSet().apply {
            clone(baseConstraintLayout)
            shownViews.forEach { setVisibility(it.id, View.VISIBLE) }
            applyTo(baseConstraintLayout)
        }
        TransitionManager.beginDelayedTransition(baseConstraintLayout, null)
    }

    fun expand(transition: TransitionSet?, vararg shownViews: View) {
        if (state == ExpandState.EXPANDED) return
        TransitionManager.beginDelayedTransition(baseConstraintLayout, transition)
        state = ExpandState.EXPANDED
        ConstraintSet().apply {
            clone(baseConstraintLayout)
            val lp = baseConstraintLayout.layoutParams
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            baseConstraintLayout.layoutParams = lp
            baseConstraintLayout.setPadding(0, 0, 0, bottomPadding)
            shownViews.forEach { setVisibility(it.id, View.VISIBLE) }
            applyTo(baseConstraintLayout)
        }
        ToastHelper.setInvisible(progressBar, false)
        // Progress rises linearly from 0 to 100 in 500 ms, so it reads 50 at 250 ms.
        ValueAnimator.ofInt(0, 100).apply {
            addUpdateListener(ProgressValueListener(progressBar))
            duration = 500
            interpolator = LinearInterpolator()
            start()
        }
        baseConstraintLayout.background = transitionDrawable
        transitionDrawable.startTransition(200)
    }

    /**
     * Null views are skipped. When the listener's onTransitionEnd callback fires, the progress bar fades from
     * alpha 1 to 0 over 500 ms, then ProgressHideListener hides and resets it.
     */
    fun buildTransition(vararg views: View?): TransitionSet {
        // AutoTransition limited to the given targets; if every view is null or none is passed, it
        // has no targets and covers the whole scene.
        val set = AutoTransition()
        views.forEach { view ->
            view?.let { set.addTarget(it) }
        }
        return TransitionSet().apply {
            setInterpolator(LinearInterpolator())
            setOrdering(1)
            addTransition(set)
            addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    ValueAnimator.ofFloat(1f, 0f).apply {
                        addUpdateListener(ProgressAlphaListener(this@ExpandableContainer))
                        duration = 500
                        interpolator = AccelerateDecelerateInterpolator()
                        start()
                        addListener(ProgressHideListener(this@ExpandableContainer))
                    }
                }

                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })
        }
    }

    /**
     * Built anew on each read: a Fade and a ChangeBounds with fast-out-slow-in easing run
     * together, with no listener, so the progress bar is left alone on collapse.
     */
    val collapseTransition: TransitionSet
        get() =  Fade().let { fadeOut ->
            ChangeBounds().apply { interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator() }.let { changeBounds ->
                TransitionSet().apply {
                    addTransition(fadeOut)
                    addTransition(changeBounds)
                }
            }
        }

    /** The views the last expand showed, which the next toggle hides again. */
    private var expandedViews: Array<View> = emptyArray()

    /**
     * Opens the form when it is closed, showing the views of baseConstraintLayout that are gone,
     * and closes it when open, hiding the views that opening showed.
     */
    fun toggle() {
        if (state == ExpandState.COLLAPSED) {
            // Collects every child that is gone right now; with five children of which two are
            // gone, those two are shown and saved.
            val hidden = (0 until baseConstraintLayout.childCount)
                .map { baseConstraintLayout.getChildAt(it) }
                .filter { it.visibility == View.GONE }
                .toTypedArray()
            expandedViews = hidden
            expand(buildTransition(*hidden), *hidden)
            listener?.onCollapsed()
        } else {
            // Hides exactly the views the last toggle showed; if expand was called directly, this
            // array is empty and only height, padding and background change.
            collapse(collapseTransition, *expandedViews)
            listener?.onExpanded()
        }
    }
}
