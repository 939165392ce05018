/*
 * Maps any dialog result, whatever its value, to an error-action step that routes to the dismiss
 * destination.
 */
package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep

object InitialStateFactory : Function1<DialogResult, FlowStep.ErrorActionState> {
    override fun invoke(dialogResult: DialogResult): FlowStep.ErrorActionState {
        return FlowStep.ErrorActionState.ErrorActionValue(DriverStateParcel(DashboardDestination.Dismiss))
    }
}
