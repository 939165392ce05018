/*
 * Maps any dialog result to a get-action value wrapping ShowHelp, without reading the result.
 */
package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep

object ShiftItemMapper : Function1<DialogResult, FlowStep.GetActionState.GetActionValue> {
    override fun invoke(it: DialogResult): FlowStep.GetActionState.GetActionValue {
        return FlowStep.GetActionState.GetActionValue(StateWrapper(DashboardDestination.ShowHelp))
    }

}
