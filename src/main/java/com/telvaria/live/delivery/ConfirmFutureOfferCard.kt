/*
 * Bottom-sheet card asking to confirm a future delivery offer. Construction inflates the binding,
 * sets the rounded background and underlines the decline text. showOffer then fills the header,
 * title and decline texts from string resources and binds click listeners that carry the offer.
 */
package com.telvaria.live.delivery

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.telvaria.app.mobile.prod.R

import com.telvaria.live.models.job.DeliveryOffer

import ui.binding.PaymentHistoryItemBinding
import app.delivery.ui.AcceptFutureOfferClickListener
import app.delivery.ui.DeliveryOfferListener
import extensions.underline

class ConfirmFutureOfferCard(context: Context, attr: AttributeSet?): ConstraintLayout(context, attr, DEFAULT_FLAG) {
    var binding = PaymentHistoryItemBinding.inflateInGroup(LayoutInflater.from(context), this)
    private val countdownAnimator = ValueAnimator.ofFloat(0f, 100f)

    @JvmField
    var offerListener: DeliveryOfferListener? = null

    init {
        setBackgroundResource(R.drawable.background_bottom_sheet_rounded_top_corners)
        binding.tvDecline.underline()
    }

    /**
     * Each call sets new click listeners that replace the earlier ones, so the listeners always
     * carry the most recently shown offer.
     */
    fun showOffer(offer: DeliveryOffer) {
        binding.iconView.text = context.getString(R.string.delivery_offer_future_confirm_availability_header)
        binding.titleText.text = context.getString(R.string.offers_confirm_future_order)
        binding.tvDecline.text = context.getString(R.string.offers_decline_future_order)
        // 0 declines the offer, 1 accepts it
        binding.tvDecline.setOnClickListener(AcceptFutureOfferClickListener(this, offer, 0))
        binding.titleText.setOnClickListener(AcceptFutureOfferClickListener(this, offer, 1))
    }

    companion object {
        /**
         * Passed as defStyleAttr, where 0 makes the layout apply no default style attribute.
         */
        const val DEFAULT_FLAG = 0
    }
}
