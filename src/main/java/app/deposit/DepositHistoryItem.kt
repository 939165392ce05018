/*
 * Row types for the deposit history list, each fixing its row layout resource through the base
 * constructor.
 */
package app.deposit

import androidx.annotation.LayoutRes
import com.telvaria.app.mobile.prod.R

/**
 * layoutId lets a list pick the row layout straight from the item.
 */
sealed class DepositHistoryItem(@LayoutRes val layoutId: Int) {
    data class DepositHeaderItem(val title: String) : DepositHistoryItem(R.layout.item_deposit_history_header)
    data class DepositPaymentItem(
            val title: String,
            val subTitle: String,
            val priceAmount: String,
            val paymentMethod: String,
            val createdDate: String,
            val sourceType: String,
            val paymentTypeTitle: String,
            val arrivalDate: String,
            val initiatedDate: String,
            val failureCode: String?
    ) : DepositHistoryItem(R.layout.item_deposit_history_payment)

    /**
     * A single shared object, so every divider in the list is the same instance.
     */
    object DepositDividerItem : DepositHistoryItem(R.layout.item_deposit_history_divider)
}
