package app.account

import androidx.recyclerview.widget.RecyclerView
import ui.binding.TotalRowBinding

/**
 * Wraps the total row binding; the binding's root view backs this holder.
 */
internal class TotalViewHolder(val row: TotalRowBinding) : RecyclerView.ViewHolder(row.root) {
    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }
}
