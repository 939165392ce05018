/*
 * Ignores the dialog result and always returns a close action with an Idle destination.
 */
package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep

val DashboardStateFactory: (DialogResult) -> FlowStep.CloseAction.Value = {
    FlowStep.CloseAction.Value(DriverStateParcel(DashboardDestination.Idle))
}
