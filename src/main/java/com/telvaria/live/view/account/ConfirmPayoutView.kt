/*
 * Inflates a payout confirmation layout into a frame and shows an available balance formatted with
 * formatCurrency. Its state starts as COLLAPSED and can be set only inside this class.
 */
package com.telvaria.live.view.account

import account.forms.ExpandState
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.map.route.formatCurrency
import com.telvaria.app.mobile.prod.R

class ConfirmPayoutView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, DEFAULT_FLAGS) {
    var state = ExpandState.COLLAPSED
        private set

    init {
        // Must run before the view lookups below.
        inflate(context, R.layout.view_confirm_payout, this)
    }

    val payoutConfirmationLayout: ConstraintLayout = findViewById(R.id.payoutConfirmationConstraintLayout)
    val availableBalanceView: TextView = findViewById(R.id.payoutAvailableBalance)

    fun setBalance(balance: Double) {
        // Replaces the shown text every time it is called, with no further checks.
        availableBalanceView.text = formatCurrency(balance)
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
