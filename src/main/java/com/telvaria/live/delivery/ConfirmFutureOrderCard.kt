/*
 * Bottom-sheet card asking to reconfirm a future order. Construction inflates the binding, sets
 * the rounded background and underlines the decline text. showConfirmation fills the texts, using
 * the brand name in the description, and binds click listeners carrying the confirmation. When the
 * countdown is positive, it also starts an animator running from 0 to 100 over that time.
 */
package com.telvaria.live.delivery

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.job.FutureOrderConfirmation

import java.util.concurrent.TimeUnit

import app.ui.endicon.ViewAnimationListener
import ui.binding.PaymentHistoryItemBinding
import app.delivery.ui.ConfirmFutureOrderClickListener
import app.delivery.ui.FutureOrderConfirmationListener
import extensions.underline

class ConfirmFutureOrderCard(context: Context, attr: AttributeSet?): ConstraintLayout(context, attr, DEFAULT_FLAG) {
    var binding = PaymentHistoryItemBinding.inflateInGroup(LayoutInflater.from(context), this)
    private val countdownAnimator = ValueAnimator.ofFloat(0f, 100f)

    @JvmField
    var confirmationListener: FutureOrderConfirmationListener? = null

    init {
        setBackgroundResource(R.drawable.background_bottom_sheet_rounded_top_corners)
        binding.tvDecline.underline()
    }

    fun showConfirmation(confirmation: FutureOrderConfirmation) {
        binding.iconView.text = context.getString(R.string.delivery_offer_future_confirm_availability_header)
        binding.subtitleView.text = context.getString(R.string.delivery_offer_future_reconfirm_description, confirmation.brandName)
        binding.tvDecline.text = context.getString(R.string.delivery_offer_no_cancel)
        // 0 handles the decline text, 1 the other action
        binding.tvDecline.setOnClickListener(ConfirmFutureOrderClickListener(this, confirmation, 0))
        binding.titleText.setOnClickListener(ConfirmFutureOrderClickListener(this, confirmation, 1))

        val confirmTime = confirmation.countDown

        // A zero or negative countdown skips the animation entirely.
        if (confirmTime > 0) {
            countdownAnimator.apply {
                interpolator = AccelerateDecelerateInterpolator()
                // countDown is in seconds and is converted to milliseconds, so 90 gives 90000;
                // TimeUnit.convert saturates at Long.MAX_VALUE instead of overflowing.
                duration = TimeUnit.MILLISECONDS.convert(confirmTime, TimeUnit.SECONDS)
                // this@ConfirmFutureOrderCard is needed because inside apply a bare this refers to
                // the animator.
                addUpdateListener(ViewAnimationListener(this@ConfirmFutureOrderCard, 3))
                start()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
