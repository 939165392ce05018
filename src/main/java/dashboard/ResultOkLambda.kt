package dashboard

import app.flow.FlowStep
import app.flow.TaskContext

object ResultOkLambda : Function1<TaskContext, FlowStep> {
    /**
     * Ignores the task context and always yields a success that carries Cancel.
     */
    override fun invoke(it: TaskContext): FlowStep =
            FlowStep.ActionState.SuccessValue(DriverStateParcel(DashboardState.Cancel))
}
