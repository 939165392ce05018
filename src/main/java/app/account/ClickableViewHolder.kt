/*
 * Holds a vehicle edit view together with two callbacks, one taking a vehicle and one taking a
 * form mode, for use by a list adapter.
 */
package app.account

import account.forms.FormMode
import account.forms.VehicleEditView
import androidx.recyclerview.widget.RecyclerView
import app.flow.AccountVehicle

internal class ClickableViewHolder(
    view: VehicleEditView,
    val listener: (AccountVehicle) -> Unit,
    val expandingListener: (FormMode) -> Unit
) : RecyclerView.ViewHolder(view) {

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }

}
