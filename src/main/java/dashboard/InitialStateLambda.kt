/*
 * Ignores the dialog result and always returns a go-offline navigation step from the initial
 * state.
 */
package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep

object InitialStateLambda : (DialogResult) -> FlowStep {
  override fun invoke(it: DialogResult): FlowStep {
    return FlowStep.Initial.Navigate(DashboardResult(DashboardDestination.GoOffline))
  }
}
