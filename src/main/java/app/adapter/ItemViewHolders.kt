package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.deposit.DepositHistoryItem
import ui.binding.LinearRootBinding
import ui.binding.PaymentHistoryItemBinding
import ui.binding.ViewSwitchBinding

/** Row of a list with one text view, such as a section header. */
class LinearItemViewHolder(val binding: ViewSwitchBinding) : RecyclerView.ViewHolder(binding.root)

/** Row of a list that shows only its layout, such as a divider. */
class StubViewHolder(val binding: LinearRootBinding) : RecyclerView.ViewHolder(binding.root)

/** Row of a payment list; a tap on the row hands its item to the list's listener. */
class ConstraintItemViewHolder(
    val binding: PaymentHistoryItemBinding,
    private val listener: (DepositHistoryItem.DepositPaymentItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onItemClick(item: DepositHistoryItem.DepositPaymentItem) = listener(item)
}
