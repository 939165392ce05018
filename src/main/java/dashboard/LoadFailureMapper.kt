/*
 * Ignores the dialog result and always returns a ScanActionValue that carries the ShowMap
 * destination.
 */
package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep

object LoadFailureMapper: ((DialogResult) -> Any?) {
    override fun invoke(p1: DialogResult): Any? {
        return FlowStep.ScanActionState.ScanActionValue(DriverStateParcel(DashboardDestination.ShowMap))
    }

}
