/*
 * Shows an earnings report as a list with one header row followed by delivery rows, and builds on
 * ListAdapter so that list updates are diffed. The diff callback matches header rows by their date
 * and item rows by brand name and start time. View types come from position alone. The header
 * holder also receives the onDismiss and onDeliveryClick callbacks, so set these before rows are
 * bound.
 */
package app.account

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.flow.PromotionEarning2
import com.telvaria.app.mobile.prod.R
import ui.binding.DeliveryHeaderBinding
import ui.binding.DeliveryItemBinding

internal class EarningsReportAdapter(
    private val context: Context
) : ListAdapter<DeliveryRow, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<DeliveryRow>() {
        override fun areContentsTheSame(oldItem: DeliveryRow, newItem: DeliveryRow): Boolean {
            // Rows of different kinds never match, which also keeps the casts below from failing.
            if (oldItem.kind != newItem.kind) {
                return false
            }

            // Kind 1 is an item row and any other kind is treated as a header, so the casts assume
            // that kind and subclass agree.
            return when (oldItem.kind) {
                1 -> {
                    val r0 = oldItem as DeliveryRow.Item
                    val r1 = newItem as DeliveryRow.Item
                    r0.deliveryInfo == r1.deliveryInfo
                }
                else -> {
                    val r2 = oldItem as DeliveryRow.Header
                    val r3 = newItem as DeliveryRow.Header
                    r2.delivery == r3.delivery
                }
            }
        }

        override fun areItemsTheSame(oldItem: DeliveryRow, newItem: DeliveryRow): Boolean {
            if (oldItem.kind != newItem.kind) {
                return false
            }

            return when (oldItem.kind) {
                1 -> {
                    val r0 = oldItem as DeliveryRow.Item
                    val r1 = newItem as DeliveryRow.Item
                    val d0 = r0.deliveryInfo
                    val d1 = r1.deliveryInfo
                    // Identity is brand plus start time, so a row whose other details change
                    // counts as the same row and is rebound rather than replaced.
                    d0.brandName == d1.brandName && d0.delStartTime == d1.delStartTime
                }
                else -> {
                    val r2 = oldItem as DeliveryRow.Header
                    val r3 = newItem as DeliveryRow.Header
                    r2.delivery.todayDate == r3.delivery.todayDate
                }
            }
        }
    }
) {

    /**
     * Invoked when the header's close button is clicked.
     */
    var onDismiss: (() -> Unit)? = null
    var onDeliveryClick: ((PromotionEarning2) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header and every other position is an item, so each submitted
        // list must put its single Header first or the casts in onBindViewHolder fail.
        return if (position == 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == 0) {
            val view =
                inflater.inflate(
                    R.layout.view_earnings_report_details_header_entry,
                    parent,
                    false
                )

            val binding = DeliveryHeaderBinding.bind(view)

            TotalViewHolder(binding)
        } else {
            val view =
                inflater.inflate(
                    R.layout.view_earnings_report_details_entry,
                    parent,
                    false
                )

            val binding = DeliveryItemBinding.bind(view)

            SummaryRowViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SummaryRowViewHolder) {
            val entry = (getItem(position) as DeliveryRow.Item).deliveryInfo

            holder.bind(context, entry)
        } else if (holder is TotalViewHolder) {
            val item = (getItem(position) as DeliveryRow.Header).delivery

            // The callbacks are read at bind time, so any that are assigned later reach only
            // headers bound after that.
            holder.bind(context, item, onDismiss, onDeliveryClick)
        }
    }
}
