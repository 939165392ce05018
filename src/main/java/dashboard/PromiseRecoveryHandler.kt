/*
 * Recovers from any error by resolving to a flow step that sends the dashboard to the RetryLoad
 * destination.
 */
package dashboard

import com.elvivan.promisekt.Promise
import app.flow.FlowStep

internal object PromiseRecoveryHandler : (Throwable) -> Promise<*> {
    override operator fun invoke(it: Throwable): Promise<*> {
        // The throwable is ignored, and the result is a promise that is already fulfilled.
        return Promise.Companion.value(FlowStep.ActionState.ActionStateValue(StateWrapper(DashboardDestination.RetryLoad)))
    }
}
