/*
 * Maps a boolean to a hide-action value: true leads to GoOffline, and false leads to
 * LocationChanged with null, each wrapped in a StateWrapper.
 */
package dashboard

import app.flow.FlowStep

internal object BooleanResultMapper : (Boolean) -> FlowStep.HideActionState.HideActionValue {

    override fun invoke(value: Boolean): FlowStep.HideActionState.HideActionValue {
        return FlowStep.HideActionState.HideActionValue(
            StateWrapper(if (value) DashboardDestination.GoOffline else DashboardDestination.LocationChanged(null))
        )
    }
}
