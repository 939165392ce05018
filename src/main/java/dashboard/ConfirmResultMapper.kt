/*
 * Discards the dialog result and always yields a post-action value wrapping CloseDialog, whatever
 * that result was.
 */
package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep

internal object ConfirmResultMapper : (DialogResult) -> FlowStep.PostActionState.PostActionValue {

    override fun invoke(it: DialogResult): FlowStep.PostActionState.PostActionValue {
        return FlowStep.PostActionState.PostActionValue(
            StateWrapper(DashboardDestination.CloseDialog)
        )
    }
}
