/*
 * Lays out the account balance, the get paid button and a payout confirmation view, and gives them
 * a starting look: button disabled and balance shown as $0.00 in gray. The button and the
 * confirmation's payoutConfirmButton each get a GetPaidClickListener holding this view, told apart
 * by index 0 or 1. Two further listener objects holding the view are exposed as properties.
 * presenter and getPaidViewListener stay null until a caller sets them.
 */
package com.telvaria.live.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telvaria.app.mobile.prod.R
import extensions.dimenToPixels
import forms.GetPaidClickListener
import ui.GetPaidViewListener
import account.forms.GetPaidExpandListener
import account.forms.GetPaidLayoutListener
import account.forms.StateChangeListener

class GetPaidView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

  companion object {
    const val ZERO = 0
  }

  /**
   * Declared above the init block, so this pixel size and getPaidButtonHeight are computed before
   * the layout is inflated.
   */
  val confirmPayoutHeight = R.dimen.confirm_payout_height.dimenToPixels(this)
  val getPaidButton: GetPaidButton
  val balanceTextView: TextView
  val confirmPayoutView: ConfirmPayoutView
  val expandingGetPaidConstraintLayout: ConstraintLayout
  val stubView: View
  val getPaidButtonHeight = R.dimen.account_get_paid_button_height.dimenToPixels(this)
  val payoutClickListener: GetPaidLayoutListener
  val confirmClickListener: GetPaidExpandListener
  var presenter: StateChangeListener? = null
  /** Hears the get paid button and the payout confirmation (GetPaidClickListener). */
  var getPaidViewListener: GetPaidViewListener? = null

  init {
    inflate(context, R.layout.view_get_paid_layout, this)

    getPaidButton = findViewById(R.id.getPaidButton)
    balanceTextView = findViewById(R.id.accountDriverBalanceAvailable)
    confirmPayoutView = findViewById(R.id.confirmPayoutView)
    expandingGetPaidConstraintLayout = findViewById(R.id.expandingGetPaidConstraintLayout)
    stubView = findViewById(R.id.stubView)

    // Button setup state
    getPaidButton.disable()
    balanceTextView.text = "$0.00"
    balanceTextView.setTextColor(ContextCompat.getColor(context, R.color.gray_D2D2D2))

    // Setup button listeners
    getPaidButton.setOnClickListener(GetPaidClickListener(this, 0))
    confirmPayoutView.findViewById<Button>(R.id.payoutConfirmButton)
      .setOnClickListener(GetPaidClickListener(this, 1))

    // Built last, after every view property above has been assigned.
    payoutClickListener = GetPaidLayoutListener(this)
    confirmClickListener = GetPaidExpandListener(this)
  }
}
