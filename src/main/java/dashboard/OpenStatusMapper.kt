/*
 * Maps any dialog result, whatever its content, to a store-action step that sets the dashboard
 * Online.
 */
package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep

object OpenStatusMapper : (DialogResult) -> FlowStep.StoreActionState.StoreActionValue {

    override fun invoke(it: DialogResult) =
        FlowStep.StoreActionState.StoreActionValue(StateWrapper(DashboardDestination.Online))
}
