/*
 * Maps true to showing the go-offline state, and false to an Assigned state with no payload.
 */
package dashboard

import app.flow.FlowStep

object BooleanToResultLambda : Function1<Boolean, FlowStep> {
    override fun invoke(it: Boolean): FlowStep = FlowStep.ShowAction.State(DriverStateParcel(
            if (it) DashboardDestination.GoOffline else DashboardDestination.Assigned(null)
    ))
}
