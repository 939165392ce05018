/*
 * Lays out a button with a label and can draw a shrinking overlay over it as an offer's time runs
 * out. startOfferAnimation adds an overlay view, pins it to the button's four edges with a
 * ConstraintSet and animates its width from the share of time left down to zero. removeOverlay
 * finds that overlay by its fixed id and removes it.
 */
package com.telvaria.live.view

import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.telvaria.app.mobile.prod.R
import java.util.concurrent.TimeUnit
import app.jobcard.AdditionalOfferButton
import app.delivery.offers.ToastHelper

class AdditionOfferButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val button: Button
    private val label: TextView

    init {
        inflate(context, R.layout.view_additional_offer_button, this)
        button = findViewById(R.id.button)
        label = findViewById(R.id.label)
    }

    fun startOfferAnimation(expirationDelay: Long, secondsLeft: Long) {
        // The overlay is half transparent, so the button stays visible under it.
        val overlay = AdditionalOfferButton(context)
        overlay.id = R.id.additionalOfferButtonOverlay
        overlay.alpha = .5f
        overlay.layoutParams = ViewGroup.LayoutParams(
            ToastHelper.dimenToPx(R.dimen.additional_offer_button_width, this),
            ToastHelper.dimenToPx(R.dimen.additional_offer_button_height, this)
        )

        addView(overlay)

        val set = ConstraintSet()
        // Cloned after addView, so the set already holds the overlay and can constrain it.
        set.clone(this)

        // Linking all four sides to the button's sides places the overlay on top of the button.
        set.connect(overlay.id, ConstraintSet.BOTTOM, button.id, ConstraintSet.BOTTOM)
        set.connect(overlay.id, ConstraintSet.LEFT, button.id, ConstraintSet.LEFT)
        set.connect(overlay.id, ConstraintSet.RIGHT, button.id, ConstraintSet.RIGHT)
        set.connect(overlay.id, ConstraintSet.TOP, button.id, ConstraintSet.TOP)
        set.applyTo(this)

        // secondsLeft and expirationDelay must share a unit for the ratio to be a fraction; for
        // example, 15 of 30 with a 200 px width starts the overlay at 100 px and shrinks it to 0
        // over 15000 ms.
        val width = ToastHelper.dimenToPx(R.dimen.additional_offer_button_width, this)
        val duration = TimeUnit.MILLISECONDS.convert(secondsLeft, TimeUnit.SECONDS)
        val percentageLeft = secondsLeft.toDouble() / expirationDelay
        overlay.startAnimation(
            listOf(
                PropertyValuesHolder.ofInt(
                    overlay.propertyName,
                    (width * percentageLeft).toInt(),
                    0
                )
            ),
            duration,
            AccelerateDecelerateInterpolator()
        )
    }

    fun removeOverlay() {
        // Looks up by the overlay id, so if several overlays were added, only the first one found
        // is removed.
        val view = findViewById<AdditionalOfferButton>(R.id.additionalOfferButtonOverlay)
        removeView(view)
    }

    fun setAllCaps(allCaps: Boolean) {
        label.isAllCaps = allCaps
    }

    fun setClickListener(onClick: () -> Unit) {
        button.setOnClickListener { onClick() }
    }

    fun setLabel(label: String) {
        this.label.text = label
    }

    companion object {
        /** The view's default style attribute (0), as its Java click listeners read it. */
        const val DEFAULT_VALUE = 0
    }
}
