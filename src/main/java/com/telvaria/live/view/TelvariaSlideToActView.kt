/*
 * Draws a rounded track with a centred label and a round cursor that follows the driver's finger
 * from start to end. onTouchEvent starts a drag only on the cursor and fades the label as the
 * cursor moves. On release it either plays the completion sequence or animates the cursor back.
 * onDraw, the outline provider and the animators share the drawing state (position, outlineInset,
 * labelAlpha, iconAlpha, animationCompleted); the animators apply their values through
 * SlideToActAnimatorUpdateListener. resetSlider animates the outline and alphas back to their
 * start.
 */
package com.telvaria.live.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import app.ui.forms.SlideToActAnimatorListener
import app.ui.forms.SlideToActAnimatorUpdateListener
import com.telvaria.app.mobile.prod.R

/**
 * A slider that the driver drags from start to end to confirm an action. Reaching the end runs the
 * completion animation and tells the SlideListener; letting go earlier slides the cursor back.
 */
class TelvariaSlideToActView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * onSlideStart comes from a touch down on the cursor and onSlideCancel from a release short of
     * the end. onSlideComplete is called as the completion animation starts, not when it ends, and
     * onSlideReset comes from resetSlider.
     */
    interface SlideListener {
        fun onSlideStart(view: TelvariaSlideToActView)
        fun onSlideComplete(view: TelvariaSlideToActView)
        fun onSlideReset(view: TelvariaSlideToActView)
        fun onSlideCancel(view: TelvariaSlideToActView)
    }

    interface OnSlideToActAnimationEventListener {
        fun onSlideCompleteAnimationStarted(view: TelvariaSlideToActView)
        fun onSlideCompleteAnimationEnded(view: TelvariaSlideToActView)
    }

    fun interface OnSlideResetListener {
        fun onSlideReset()
    }

    var slideListener: SlideListener? = null
    var onSlideToActAnimationEventListener: OnSlideToActAnimationEventListener? = null
    var onSlideResetListener: OnSlideResetListener? = null

    var text: CharSequence = ""
        set(value) {
            field = value
            // Redraws so the new label shows.
            invalidate()
        }

    /** Left edge of the cursor, from startPosition to the end of the track. */
    var position = 0
    var positionReset = false
    /** How far the outline has shrunk in from each side during the completion animation. */
    var outlineInset = 0
    /**
     * 255 is fully opaque; onDraw applies it to the check icon or the cursor, whichever is drawn.
     */
    var iconAlpha = 255
    var labelAlpha = 255
    val startPosition = 0
    var animationCompleted = false
    val completeIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.svg_ic_check)!!

    private var outerColor = ContextCompat.getColor(context, R.color.blue_00CEFF)
    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.white_FFFFFF) }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.black_000000)
        textAlign = Paint.Align.CENTER
    }
    private val bounds = RectF()
    private var dragging = false
    private var dragOffset = 0f

    /**
     * The cursor is as wide as the view is tall. With a width of 600 and a height of 100,
     * endPosition is 500; it is held at 0 when the view is taller than wide.
     */
    private val cursorSize: Int get() = height
    private val endPosition: Int get() = (width - cursorSize).coerceAtLeast(0)

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Corner radius height/2 gives round ends, and the inset shrinks the shape from
                // both sides. With clipToOutline set, all drawing is clipped to this shape.
                outline.setRoundRect(outlineInset, 0, width - outlineInset, height, height / 2f)
            }
        }
        clipToOutline = true
    }

    fun setOuterColor(color: Int) {
        outerColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        outerPaint.color = outerColor
        bounds.set(outlineInset.toFloat(), 0f, (width - outlineInset).toFloat(), height.toFloat())
        canvas.drawRoundRect(bounds, radius, radius, outerPaint)
        labelPaint.alpha = labelAlpha
        labelPaint.textSize = height / 3f
        // ascent is negative, so subtracting the half-sum of ascent and descent from the centre
        // puts the text's middle on the view's middle.
        canvas.drawText(text.toString(), width / 2f, height / 2f - (labelPaint.ascent() + labelPaint.descent()) / 2, labelPaint)
        // Once completed or shrinking, a check icon half the height in size (50 px at height 100)
        // is drawn centred instead of the cursor.
        if (animationCompleted || outlineInset > 0) {
            val size = height / 2
            completeIcon.alpha = iconAlpha
            completeIcon.setBounds(width / 2 - size / 2, height / 2 - size / 2, width / 2 + size / 2, height / 2 + size / 2)
            completeIcon.draw(canvas)
        } else {
            innerPaint.alpha = iconAlpha
            bounds.set(position.toFloat(), 0f, (position + cursorSize).toFloat(), height.toFloat())
            canvas.drawRoundRect(bounds, radius, radius, innerPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the touch unconsumed, so a disabled or completed slider ignores
        // drags.
        if (!isEnabled || animationCompleted) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A down outside the cursor is not consumed, so the view gets no further events of
                // that gesture.
                if (event.x < position || event.x > position + cursorSize) return false
                dragging = true
                // Keeps the grab point under the finger, so the cursor does not jump to the touch
                // x.
                dragOffset = event.x - position
                // Stops a scrolling parent from taking over the horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                slideListener?.onSlideStart(this)
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                position = (event.x - dragOffset).toInt().coerceIn(startPosition, endPosition)
                // With endPosition 500 and position 250, the alpha is 127. The coerce avoids a
                // division by zero when endPosition is 0.
                labelAlpha = (255 * (1 - position.toFloat() / endPosition.coerceAtLeast(1))).toInt()
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                // Without the endPosition check, a track no wider than it is tall would complete
                // on a simple tap, since position 0 >= 0.
                if (position >= endPosition && endPosition > 0) {
                    startCompleteAnimation()
                } else {
                    // The cursor slides back to the start over 300 ms.
                    animateInt(position, startPosition, 2).start()
                    slideListener?.onSlideCancel(this)
                }
            }
        }
        return true
    }

    /**
     * Each animator runs for 300 ms; type is handed to SlideToActAnimatorUpdateListener, which
     * applies each value to this view.
     */
    private fun animateInt(from: Int, to: Int, type: Int): ValueAnimator =
        ValueAnimator.ofInt(from, to).apply {
            duration = 300
            addUpdateListener(SlideToActAnimatorUpdateListener(this@TelvariaSlideToActView, type))
        }

    /** The completion animation while it runs; its end marks the slider completed. */
    private var completeAnimation: AnimatorSet? = null

    private fun startCompleteAnimation() {
        val set = AnimatorSet()
        // Kept so resetSlider can cancel the sequence and drop its listeners.
        completeAnimation = set
        // The second animator ends at (width - height) / 2, which is 250 for 600 by 100 and leaves
        // a circle as wide as the height.
        set.playSequentially(
            animateInt(position, endPosition, 9),
            animateInt(0, (width - height) / 2, 7),
            animateInt(0, 255, 3)
        )
        set.addListener(SlideToActAnimatorListener(this))
        set.start()
        // Listeners hear of completion at once, while the animation still runs.
        slideListener?.onSlideComplete(this)
    }

    /** Puts the slider back to its first state, animating the outline and the cursor back. */
    fun resetSlider() {
        // A completion animation still running would mark the slider completed as it ends, after this reset.
        completeAnimation?.apply { removeAllListeners(); cancel() }
        completeAnimation = null
        // Set at once, so touches work again before the reverse animation ends.
        animationCompleted = false
        val set = AnimatorSet()
        // Runs from the current outlineInset, so a reset in mid-shrink continues smoothly from
        // there.
        set.playSequentially(
            animateInt(outlineInset, 0, 1),
            animateInt(0, 0, 8),
            animateInt(0, 255, 4)
        )
        set.start()
        slideListener?.onSlideReset(this)
    }

    companion object {
        /** The cursor slides back towards the start; the label shows again as it goes. */
        fun updateReturnAnimation(view: TelvariaSlideToActView, animation: ValueAnimator) {
            view.position = animation.animatedValue as Int
            // Uses the same formula as a drag, so the label comes back in step with the cursor.
            view.labelAlpha = (255 * (1 - view.position.toFloat() / view.endPosition.coerceAtLeast(1))).toInt()
            view.invalidate()
        }

        /** The label fades with the animated alpha. */
        fun updateTextSlideAnimation(view: TelvariaSlideToActView, animation: ValueAnimator) {
            view.labelAlpha = animation.animatedValue as Int
            view.invalidate()
        }

        /** The cursor slides on to the end of the track. */
        fun updateTabSlideAnimation(view: TelvariaSlideToActView, animation: ValueAnimator) {
            view.position = animation.animatedValue as Int
            // Keeps the label hidden while the cursor finishes its run.
            view.labelAlpha = 0
            view.invalidate()
        }

        /** The slider shrinks towards its centre. */
        fun updateExitAnimation(view: TelvariaSlideToActView, animation: ValueAnimator) {
            view.outlineInset = animation.animatedValue as Int
            // The outline provider is only asked again after invalidateOutline, so without it the
            // clip would keep its old size.
            view.invalidateOutline()
            view.invalidate()
        }
    }
}
