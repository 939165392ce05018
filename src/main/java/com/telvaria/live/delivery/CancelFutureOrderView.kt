/*
 * Bottom-sheet view for cancelling a future order. Init inflates the layout, sets the rounded
 * background, underlines the keep-delivery text and wires both clickable views to
 * CancelFutureOrderClickListener instances built with this view. The public reason, order and
 * listener fields start null and are only assigned from outside this class.
 */
package com.telvaria.live.delivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.job.DeclineOfferReason
import com.telvaria.live.models.job.FutureOrder

import databinding.ViewCancelFutureOrderBinding
import app.delivery.ui.CancelFutureOrderClickListener
import app.delivery.ui.FutureOrderListener
import extensions.underline

class CancelFutureOrderView(context: Context, attr: AttributeSet?): ConstraintLayout(context, attr, DEFAULT_FLAG) {

    private val binding = ViewCancelFutureOrderBinding.inflate(LayoutInflater.from(context), this)
    @JvmField var reason: DeclineOfferReason? = null
    @JvmField var order: FutureOrder? = null
    @JvmField var listener: FutureOrderListener? = null

    init {
        setBackgroundResource(R.drawable.background_bottom_sheet_rounded_top_corners)
        // 0 handles the cancel button, 1 the keep delivery text
        binding.btCancel.setOnClickListener(CancelFutureOrderClickListener(this, 0))
        binding.tvKeepDelivery.setOnClickListener(CancelFutureOrderClickListener(this, 1))
        binding.tvKeepDelivery.underline()
    }

    companion object{
        const val DEFAULT_FLAG = 0
    }
}
