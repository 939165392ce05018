/*
 * Shows a deposit history list of header, payment and divider rows in a RecyclerView. Each item's
 * layoutId doubles as its view type, so onCreateViewHolder picks a layout and holder from that
 * resource id. onBindViewHolder fills a holder only when the holder kind and the item kind match.
 * Payment rows pass the fragment's click callback into their holder and attach a ClickDispatcher
 * built from the holder and the item.
 */
package app.deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ConstraintItemViewHolder
import app.adapter.LinearItemViewHolder
import app.adapter.StubViewHolder
import app.ui.actions.ClickDispatcher
import com.telvaria.app.mobile.prod.R
import ui.binding.LinearRootBinding
import ui.binding.PaymentHistoryItemBinding
import ui.binding.ViewSwitchBinding
import views.ViewLookup

class DepositHistoryAdapter(private val onItemClick: (DepositHistoryItem.DepositPaymentItem) -> Unit) :
    ListAdapter<DepositHistoryItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * DiffUtil treats two items as the same row only when they are equal; it then judges their
         * contents alike when both use the same layout.
         */
        val diffCallback = object : DiffUtil.ItemCallback<DepositHistoryItem>() {
            override fun areItemsTheSame(o: DepositHistoryItem, n: DepositHistoryItem): Boolean { return o == n }
            override fun areContentsTheSame(o: DepositHistoryItem, n: DepositHistoryItem): Boolean { return o.layoutId == n.layoutId }
        }
    }

    /**
     * Returning the layout resource id lets onCreateViewHolder switch directly on R.layout values;
     * for example, a header item yields R.layout.item_deposit_history_header.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A holder and item pair that matches no branch leaves the recycled view showing whatever
        // it was last bound with.
        if (holder is LinearItemViewHolder && item is DepositHistoryItem.DepositHeaderItem) {
            holder.binding.otherView.text = item.title
        } else if (holder is ConstraintItemViewHolder && item is DepositHistoryItem.DepositPaymentItem) {
            holder.binding.run {
                subtitleView.text = item.title
                titleView.text = item.subTitle
                titleText.text = item.priceAmount
                priceView.setOnClickListener(ClickDispatcher(5, holder, item))
            }
        } else if (holder is StubViewHolder && item is DepositHistoryItem.DepositDividerItem) {
        }
    }

    /**
     * Any view type not listed falls back to a payment holder, the same as
     * R.layout.item_deposit_history_payment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        when (viewType) {
            R.layout.item_deposit_history_header -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_deposit_history_header, null, false)
                // The header layout must contain the title view; if it is absent, creation fails
                // at once with the view's resource name rather than later at bind time.
                val titleView = ViewLookup.findChildViewById(com.ixrerex.core.R.id.title, view) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                view.resources.getResourceName(com.ixrerex.core.R.id.title)
                    )
                return LinearItemViewHolder(ViewSwitchBinding(view as LinearLayout, titleView, 1))
            }
            R.layout.item_deposit_history_payment ->
                return ConstraintItemViewHolder(
                    PaymentHistoryItemBinding.inflate(LayoutInflater.from(context)), onItemClick)
            R.layout.item_deposit_history_divider -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_deposit_history_divider, null, false)
                    ?: throw NullPointerException("rootView")
                return StubViewHolder(LinearRootBinding(view as LinearLayout))
            }
            else ->
                return ConstraintItemViewHolder(
                    PaymentHistoryItemBinding.inflate(LayoutInflater.from(context)), onItemClick)
        }
    }

}
