/*
 * Shows a bottom-sheet card, inflated from a layout, for rejecting or keeping a future order, with
 * a radio group, a header, a description and two buttons. Construction checks that each needed
 * view exists. It then attaches a RejectConfirmClickListener to two binding views, told apart by
 * the numbers 0 and 1, and styles one of them. reason, confirmation and listener are public fields
 * for other code to set.
 */
package com.telvaria.live.delivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.RadioGroupBinding
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.job.DeclineOfferReason
import com.telvaria.live.models.job.FutureOrderConfirmation
import app.delivery.ui.FutureOrderListener
import app.delivery.ui.RejectConfirmClickListener
import textutil.TextViewStyler

class RejectConfirmFutureOrderView(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
  private val binding: RadioGroupBinding

  @JvmField var reason: DeclineOfferReason? = null
  @JvmField var confirmation: FutureOrderConfirmation? = null
  @JvmField var listener: FutureOrderListener? = null

  init {
    LayoutInflater.from(context).inflate(R.layout.view_reject_confirm_future_order, this)

    // tv_description and tv_header are only checked for presence and are not passed on.
    binding = RadioGroupBinding(
      this,
      requireView(R.id.bt_cancel),
      requireView<RadioGroup>(R.id.radio_group).also {
        requireView<TextView>(R.id.tv_description)
        requireView<TextView>(R.id.tv_header)
      },
      requireView(R.id.tv_keep_delivery),
      0
    )

    setBackgroundResource(R.drawable.background_bottom_sheet_rounded_top_corners)

    // Each listener gets this view and its own index: 0 for acceptButton and 1 for
    // listItemSubtitle.
    binding.acceptButton.setOnClickListener(RejectConfirmClickListener(this, 0))
    binding.listItemSubtitle.setOnClickListener(RejectConfirmClickListener(this, 1))

    // Styling runs after the click listener is attached and only touches listItemSubtitle.
    TextViewStyler.style(binding.listItemSubtitle)
  }

  // Looks up a view of the inflated layout, failing like a generated view binding when it is missing
  private fun <T : View> requireView(id: Int): T =
    findViewById<T>(id)
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
