/*
 * Ignores its Boolean and always wraps a GoOffline DriverStateParcel as a fetch-action value.
 */
package dashboard

import app.flow.FlowStep

object BooleanToDriverStateMapper : (Boolean) -> Any {
    override operator fun invoke(value: Boolean): Any {
        return FlowStep.FetchActionState.FetchActionValue(DriverStateParcel(DashboardDestination.GoOffline))
    }
}
