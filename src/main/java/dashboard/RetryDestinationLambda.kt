/*
 * Ignores the dialog result and returns a HideActionTarget for the destination given to the
 * constructor.
 */
package dashboard

import app.dialogs.DialogResult
import app.flow.FlowStep
import app.flow.TaskContext

class RetryDestinationLambda(
    private val destination: TaskContext
): ((DialogResult) -> Any?) {
    override fun invoke(p1: DialogResult): Any? {
        return FlowStep.HideActionState.HideActionTarget(destination)
    }

}
