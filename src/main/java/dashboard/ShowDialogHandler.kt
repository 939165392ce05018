/*
 * Ignores the event and shows a FutureOrderDialog, with the CanceledOrder type passed as a
 * Parcelable under KEY_DIALOG_TYPE in its arguments. Whatever the dialog returns is mapped by
 * CancelResultMapper to ShowMap.
 */
package dashboard

import android.os.Bundle
import app.dialogs.FutureOrderDialog
import com.elvivan.promisekt.map
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.models.event.EventResponse

internal class ShowDialogHandler(private val flowController: DashboardFlowController) : (EventResponse) -> Any {

    override fun invoke(it: EventResponse): Any {
        val dialogType = FutureOrderDialog.OrderDialogType.CanceledOrder
        val dialog = FutureOrderDialog()
        val bundle = Bundle()
        bundle.putParcelable("KEY_DIALOG_TYPE", dialogType)
        dialog.arguments = bundle
        return flowController.showFragment(dialog).map { CancelResultMapper(it) }
    }
}
