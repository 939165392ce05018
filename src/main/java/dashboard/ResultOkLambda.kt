/*
 * Ignores the task context and yields a success state that carries the cancel destination.
 */
package dashboard

import app.flow.FlowStep
import app.flow.TaskContext

object ResultOkLambda : Function1<TaskContext, FlowStep.ActionState> {
    override fun invoke(it: TaskContext): FlowStep.ActionState =
            FlowStep.ActionState.SuccessValue(DriverStateParcel(DashboardDestination.Cancel))
}
