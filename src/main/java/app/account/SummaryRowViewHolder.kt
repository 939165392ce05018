package app.account

import android.view.View
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.map.route.formatCurrency
import ui.binding.SummaryRowBinding

internal class SummaryRowViewHolder(val row: SummaryRowBinding) : RecyclerView.ViewHolder(row.root) {
    companion object {
        /**
         * Only an amount of exactly zero hides the row; negatives are formatted and shown.
         */
        internal fun bindAmountRow(amount: Double, view: TextView, row: TableRow) {
            if (amount != 0.0) {
                view.text = formatCurrency(amount)
                // Set explicitly because a recycled row may have been hidden.
                row.visibility = View.VISIBLE
            } else row.visibility = View.GONE
        }
    }
}
