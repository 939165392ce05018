/*
 * Supplies a view-action flow step that routes the dashboard to the retry-load destination.
 */
package dashboard

import app.flow.FlowStep

object EmptyStateFactory2 : () -> FlowStep.ViewActionState {
    override fun invoke(): FlowStep.ViewActionState = FlowStep.ViewActionState.ViewActionValue(
        DriverStateParcel(
            DashboardDestination.RetryLoad
        )
    )
}
