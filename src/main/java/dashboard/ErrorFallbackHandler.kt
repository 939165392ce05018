/*
 * Turns any error into an already fulfilled RetryLoad mark-action value, without inspecting the
 * error.
 */
package dashboard

import app.flow.FlowStep
import com.elvivan.promisekt.Promise

object ErrorFallbackHandler : (Throwable) -> Any {

    override fun invoke(it: Throwable): Any {
        return Promise.value(
            FlowStep.MarkActionState.MarkActionValue(
                StateWrapper(DashboardDestination.RetryLoad)
            )
        )
    }

}
