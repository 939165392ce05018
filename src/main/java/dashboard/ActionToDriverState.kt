package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep

/**
 *  Convert the dialog result in to a value for the fetch action state
 */

object ActionToDriverState : (DialogResult) -> Any {
    /**
     * The dialog result is ignored; every result maps to a RetryLoad fetch value.
     */
    override operator fun invoke(it: DialogResult): Any {
        return FlowStep.FetchActionState.FetchActionValue(DriverStateParcel(DashboardDestination.RetryLoad))
    }
}
