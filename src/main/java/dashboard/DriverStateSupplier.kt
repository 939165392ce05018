/*
 * Always returns a RetryLoad DriverStateParcel wrapped as an action-state value.
 */
package dashboard

import app.flow.FlowStep

object DriverStateSupplier : () -> Any {
    override operator fun invoke(): Any {
        return FlowStep.ActionState.ActionStateValue(DriverStateParcel(DashboardDestination.RetryLoad))
    }

}
