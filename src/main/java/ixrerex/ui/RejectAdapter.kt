/*
 * Shows one reject view per part of the current reject handler in a RecyclerView. Views come from
 * the createView factory. Binding hands each part and its view to the handler's renderPart, so the
 * handler decides how a part looks. Without a handler the list is empty.
 */
package ixrerex.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import com.ixrerex.sdk.handler.IxrerexRejectHandler
import com.ixrerex.sdk.views.IxrerexRejectView

internal class RejectAdapter(
    val createView: (Context) -> IxrerexRejectView
) : RecyclerView.Adapter<RejectAdapter.RejectViewHolder>() {

    private var rejectHandler: IxrerexRejectHandler? = null

    /**
     * The adapter is not notified here, so a new handler's parts appear only after the list is
     * refreshed.
     */
    fun setRejectHandler(rejectHandler: IxrerexRejectHandler?) {
        this.rejectHandler = rejectHandler
    }

    /**
     * Zero when no handler is set, so no view holders are created or bound.
     */
    override fun getItemCount(): Int = rejectHandler?.parts?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RejectViewHolder {
        return RejectViewHolder(createView(parent.context))
    }

    override fun onBindViewHolder(holder: RejectViewHolder, i: Int) {
        rejectHandler?.let {
            // The adapter position indexes the handler's parts directly. Each element is expected
            // to be a IxrerexCredentialPart.
            it.renderPart(it.parts[i] as IxrerexCredentialPart, holder.view)
        }
    }

    internal inner class RejectViewHolder(
        checkView: IxrerexRejectView
    ) : RecyclerView.ViewHolder(checkView) {
        /**
         * Keeps the view under its concrete type so binding needs no cast.
         */
        var view: IxrerexRejectView = checkView
    }
}
