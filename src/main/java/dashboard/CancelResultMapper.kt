/*
 * Discards the dialog result and always yields a scan-action value wrapping ShowMap, however the
 * dialog was closed.
 */
package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep

internal object CancelResultMapper : (DialogResult) -> FlowStep.ScanActionState.ScanActionValue {

    override fun invoke(it: DialogResult): FlowStep.ScanActionState.ScanActionValue {
        return FlowStep.ScanActionState.ScanActionValue(
            StateWrapper(DashboardDestination.ShowMap)
        )
    }
}
