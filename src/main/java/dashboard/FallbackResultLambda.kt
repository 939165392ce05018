/*
 * Ignores the task context and always answers with a step that shows the captured action target.
 */
package dashboard

import flow.ActionTarget
import app.flow.FlowStep
import app.flow.TaskContext

class FallbackResultLambda(
    private val source: ActionTarget
) : Function1<TaskContext, FlowStep> {
    override fun invoke(it: TaskContext): FlowStep = FlowStep.ShowAction.Target(source)
}
