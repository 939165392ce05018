package dashboard

import app.flow.FlowStep

/**
 * Each call builds a new view-action step that asks to retry loading.
 */
object EmptyStateFactory2 : () -> FlowStep {
    override fun invoke(): FlowStep = FlowStep.ViewActionState.ViewActionValue<DriverStateParcel?>(
        DriverStateParcel(
            DashboardDestination.RetryLoad
        )
    )
}
