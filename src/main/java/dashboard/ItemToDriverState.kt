package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep

/**
 *  Convert the dialog result in to a value for the action state
 */

object ItemToDriverState : (DialogResult) -> Any {
    /**
     * The dialog result is ignored; every result posts a ResetState value.
     */
    override operator fun invoke(it: DialogResult): Any {
        return FlowStep.PostActionState.PostActionValue(DriverStateParcel(DashboardDestination.ResetState))
    }
}
