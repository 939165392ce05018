/*
 * Fills a day's header row in the earnings list: the date, the delivery count, the amounts through
 * SummaryRowViewHolder.bindAmountRow, the total, and a rebuilt set of promotion lines. The
 * callbacks arrive with each bind and may be null, and in that case taps do nothing.
 */
package app.account

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.flow.Delivery
import app.flow.PromotionEarning2
import app.map.route.formatCurrency
import com.telvaria.app.mobile.prod.R
import java.text.DateFormat
import ui.binding.DeliveryHeaderBinding

internal class TotalViewHolder(val row: DeliveryHeaderBinding) : RecyclerView.ViewHolder(row.root) {
    /**
     * The day's totals: its date, delivery count and amounts (zero amounts hidden), and one line
     * per promotion earned that day; a tap on a promotion hands it to onDeliveryClick, the close
     * button calls onDismiss.
     */
    fun bind(context: Context, item: Delivery, onDismiss: (() -> Unit)?, onDeliveryClick: ((PromotionEarning2) -> Unit)?) {
        // The date is formatted in the default locale's medium style, so its text follows the
        // device locale.
        row.headerDateTextView.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(item.todayDate)
        row.headerCountTextView.text = context.getString(R.string.earnings_report_deliveries_count, item.delCount)
        SummaryRowViewHolder.bindAmountRow(item.delAmount, row.headerAmountTextView, row.headerAmountRow)
        SummaryRowViewHolder.bindAmountRow(item.delTipAmount, row.headerTipsTextView, row.headerTipsRow)
        SummaryRowViewHolder.bindAmountRow(item.delExtraAmount, row.headerExtraTextView, row.headerExtraRow)
        SummaryRowViewHolder.bindAmountRow(item.delPromoAmount, row.headerPromoTextView, row.headerPromoRow)
        row.headerTotalTextView.text = formatCurrency(item.delTotalAmount)
        // Each bind replaces this listener, so a recycled holder only calls the latest callback.
        row.headerCloseImageView.setOnClickListener { onDismiss?.invoke() }
        // The layout is cleared first because holders are recycled; without this, a rebound row
        // would keep the previous day's promotion lines and add new ones after them.
        row.headerPromotionsLayout.removeAllViews()
        // A null promotion list leaves the layout empty.
        item.promotionEarnings?.forEach { earning ->
            row.headerPromotionsLayout.addView(TextView(context).apply {
                // Two spaces separate the promotion name from its formatted amount.
                text = "${earning.promoName}  ${formatCurrency(earning.amount)}"
                setOnClickListener { onDeliveryClick?.invoke(earning) }
            })
        }
    }

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }
}
