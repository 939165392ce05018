/*
 * Ignores the dialog result and returns an online navigation step that opens the drawer.
 */
package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep

object OnlineStateLambda : (DialogResult) -> FlowStep {
  override fun invoke(it: DialogResult): FlowStep {
    return FlowStep.Online.Navigate(DashboardResult(DashboardDestination.OpenDrawer))
  }
}
