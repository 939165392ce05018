/*
 * Maps any dialog result, whatever its content, to a get-action value that routes to ShowHelp.
 */
package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep.GetActionState

object DefaultSelectionMapper : Function1<DialogResult, GetActionState> {
    override fun invoke(it: DialogResult): GetActionState {
        return GetActionState.GetActionValue(StateWrapper(DashboardDestination.ShowHelp))
    }
}
