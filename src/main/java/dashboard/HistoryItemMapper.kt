/*
 * Turns any dialog result into a scan-action value wrapping ShowMap, without reading the result
 * itself.
 */
package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep

object HistoryItemMapper : Function1<DialogResult, FlowStep.ScanActionState.ScanActionValue> {
    override fun invoke(it: DialogResult): FlowStep.ScanActionState.ScanActionValue {
        return FlowStep.ScanActionState.ScanActionValue(StateWrapper(DashboardDestination.ShowMap))
    }

}
