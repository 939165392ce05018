/*
 * Ignores the dialog result and always returns a StoreActionValue that carries the OpenDrawer
 * destination.
 */
package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep

object ReceiptFailureMapper: ((DialogResult) -> Any?) {
    override fun invoke(p1: DialogResult): Any? {
        return FlowStep.StoreActionState.StoreActionValue(DriverStateParcel(DashboardDestination.OpenDrawer))
    }

}
