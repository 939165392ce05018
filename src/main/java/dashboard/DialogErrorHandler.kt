/*
 * Ignores the throwable and shows a FutureOrderDialog set up as a cancelled-order dialog. The
 * dialog's result is mapped through LoadFailureMapper, so the flow then moves to the ShowMap
 * destination.
 */
package dashboard

import android.os.Bundle
import app.dialogs.FutureOrderDialog
import com.elvivan.promisekt.map
import com.telvaria.live.dashboard.DashboardFlowController

class DialogErrorHandler(
    private val controller: DashboardFlowController
): ((Throwable) -> Any?) {
    override fun invoke(p1: Throwable): Any? {
        val dialog = FutureOrderDialog().apply {
            arguments = Bundle().apply {
                // The dialog reads its type from this argument key, and that type selects the
                // cancelled-order variant.
                putParcelable("KEY_DIALOG_TYPE", FutureOrderDialog.OrderDialogType.CanceledOrder)
            }
        }
        return controller.showFragment(dialog).map(LoadFailureMapper)
    }

}
