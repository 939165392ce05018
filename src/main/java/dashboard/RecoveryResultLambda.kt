package dashboard

import app.flow.FlowStep
import app.flow.TaskContext

/** After a recovery, the flow shows the task the job is at again. */
object RecoveryResultLambda : Function1<TaskContext, FlowStep> {
    override fun invoke(it: TaskContext): FlowStep = FlowStep.ShowAction.Target(it)
}
