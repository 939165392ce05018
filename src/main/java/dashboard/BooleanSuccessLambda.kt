/*
 * Maps any Boolean result, true or false alike, to saving the go-offline state.
 */
package dashboard

import app.flow.FlowStep

object BooleanSuccessLambda : Function1<Boolean, FlowStep> {
    override fun invoke(it: Boolean): FlowStep =
            FlowStep.SaveAction.State(DriverStateParcel(DashboardDestination.GoOffline))
}
