package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep

object InitialStateMapper : (DialogResult) -> FlowStep.Dashboard.Enter {
    /**
     * The dialog result is ignored; entry always starts at RetryLoad.
     */
    override fun invoke(dialogResult: DialogResult): FlowStep.Dashboard.Enter =
        FlowStep.Dashboard.Enter(DriverStateParcel(DashboardDestination.RetryLoad))
}
