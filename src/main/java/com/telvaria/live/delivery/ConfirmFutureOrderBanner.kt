/*
 * Banner layout for a confirmed future order that inflates its binding and lets callers bind
 * separate callbacks to thirdView and fourthView.
 */
package com.telvaria.live.delivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import databinding.ViewConfirmedFutureOrderBannerBinding

class ConfirmFutureOrderBanner(context: Context, attr: AttributeSet?): LinearLayout(context, attr, DEFAULT_FLAG) {
    var binding = ViewConfirmedFutureOrderBannerBinding.inflate(LayoutInflater.from(context), this)

    /* Set confirm clicklistener */
    fun setConfirmListener(listener: () -> Unit) {
        // Setting a listener again replaces the previous one on that view.
        binding.thirdView.setOnClickListener { listener() }
    }

    /* Set confirmed clicklistener */
    fun setConfirmedListener(listener: () -> Unit) {
        binding.fourthView.setOnClickListener { listener() }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
