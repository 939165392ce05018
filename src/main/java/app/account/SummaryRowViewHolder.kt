/*
 * Fills a delivery item row from one delivery. The brand, short localized start time, miles and
 * total are always set. Four amount rows are shown by bindAmountRow only when the amount is
 * nonzero. TotalViewHolder uses the same bindAmountRow for its header rows, so any change to the
 * hiding rule applies there as well.
 */
package app.account

import android.content.Context
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.flow.DeliveryInfo2
import app.map.route.formatCurrency
import com.telvaria.app.mobile.prod.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import ui.binding.DeliveryItemBinding

internal class SummaryRowViewHolder(val row: DeliveryItemBinding) : RecyclerView.ViewHolder(row.root) {
    /**
     * One delivery of the day: its brand, start time and miles, and each amount it earned.
     */
    fun bind(context: Context, entry: DeliveryInfo2) {
        row.itemBrandTextView.text = entry.brandName
        // A missing start time leaves the text empty rather than null.
        row.itemTimeTextView.text = entry.delStartTime?.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)) ?: ""
        row.itemMilesTextView.text = context.getString(R.string.account_earnings_delivery_miles, entry.delMiles)
        bindAmountRow(entry.delAmount, row.itemAmountTextView, row.itemAmountRow)
        bindAmountRow(entry.delExtraAmount, row.itemExtraTextView, row.itemExtraRow)
        bindAmountRow(entry.delTipAmount, row.itemTipTextView, row.itemTipRow)
        bindAmountRow(entry.cancellationFee, row.itemFeeTextView, row.itemFeeRow)
        row.itemTotalTextView.text = formatCurrency(entry.delTotalAmount)
    }

    companion object {
        internal fun bindAmountRow(amount: Double, view: TextView, row: TableRow) {
            // The comparison uses IEEE rules, so 0.0 and -0.0 both hide the row, while any other
            // value, even 0.004, shows it formatted. When a row is hidden, its text keeps whatever
            // it held before.
            if (amount != 0.0) {
                view.text = formatCurrency(amount)
                row.visibility = View.VISIBLE
            } else row.visibility = View.GONE
        }
    }
}
