package app.jobcard

import android.animation.AnimatorSet
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.endicon.ViewAnimationListener
import app.views.toPixelSize
import com.telvaria.app.mobile.prod.R

/**
 * This view fills a rounded rectangle whose width is
 * [revealWidth] and whose height is the additional offer
 * button height. Nothing is drawn while the reveal width
 * is zero.
 *
 * @param context a [Context] we are in
 */
@SuppressLint("ViewConstructor")
internal class AdditionalOfferButton(context: Context) : View(context, null, 0) {

	companion object {
		/**
		 * Used for all eight inner corner radii, so the inner corners are square.
		 */
		private const val DEFAULT_STATE = 0f
	}

	/**
	 * The logger is created by the provider on first access and reused after that.
	 */
	private val logger by lazy(AdditionalOfferButtonOverlayLoggerProvider)
	/**
	 * Height in pixels, resolved once at construction. It gives the height of every drawn reveal.
	 */
	private val buttonHeight = R.dimen.additional_offer_button_height.toPixelSize(this)

	var revealWidth = 0
	val propertyName = "PROPERTY_X"
	private var paint = Paint()
	private val animatorSet = AnimatorSet()
	private val valueAnimator = ValueAnimator()
	private val bounds = RectF()

	/**
	 * The eight outer values are x/y radius pairs for the four corners, so all corners share one
	 * radius.
	 */
	private val cornerShape = run {
		val radius = R.dimen.primary_button_corner_radius.toPixelSize(this).toFloat()
		RoundRectShape(
			floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
			bounds,
			floatArrayOf(DEFAULT_STATE, DEFAULT_STATE, DEFAULT_STATE, DEFAULT_STATE, DEFAULT_STATE, DEFAULT_STATE, DEFAULT_STATE, DEFAULT_STATE)
		)
	}

	/**
	 * Draw the current state of the button onto an attached
	 * [Canvas]. The canvas will be cleared if the reveal
	 * width is at its default initial state (zero).
	 *
	 *
	 * If the width is not zero, we resize the rounded bounds
	 * to match the reveal width and then draw the rounded
	 * corner shape.
	 *
	 * @param canvas to render the rounded shape onto
	 */
	override fun onDraw(canvas: Canvas?) {
		// A zero or negative width counts as hidden.
		if (revealWidth <= 0) {
			// Multiplying by fully transparent leaves zero alpha, which clears whatever the canvas
			// holds. A null canvas is skipped.
			canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY)
		} else {
			// The rectangle grows from the left edge. For example, width 120 and height 48 gives a
			// 120x48 area.
			bounds.set(0f, 0f, revealWidth.toFloat(), buttonHeight.toFloat())
			cornerShape.run {
				// The shape is resized before drawing so its corners follow the current width.
				resize(bounds.width(), bounds.height())
				draw(canvas, paint)
			}
		}
	}

	/**
	 * Animates [revealWidth] through the [propertyName] values over [duration] ms; the reveal is
	 * cleared again when the animation ends or is cancelled.
	 */
	fun startAnimation(values: List<PropertyValuesHolder>, duration: Long, interpolator: TimeInterpolator) {
		valueAnimator.setValues(*values.toTypedArray())
		valueAnimator.duration = duration
		valueAnimator.interpolator = interpolator
		valueAnimator.addUpdateListener(ViewAnimationListener(this, 7))
		animatorSet.addListener(ResetOnEndListener(this))
		animatorSet.addListener(ResetOnCancelListener(this))
		animatorSet.play(valueAnimator)
		animatorSet.start()
	}

	/**
	 * Set up the paint used to fill the revealed area:
	 * solid fill, anti-aliasing, line spacing stroke width
	 * and the blue color.
	 *
	 */
	init {
		paint.style = Paint.Style.FILL
		paint.isAntiAlias = true
		paint.strokeWidth = resources.getDimension(R.dimen.line_spacing)
		paint.color = ContextCompat.getColor(context, R.color.blue_00CEFF)
	}
}
