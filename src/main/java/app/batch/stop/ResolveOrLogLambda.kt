/*
 * Handles the stop-location state. A Reason resolves the fragment with that reason. Idle instead
 * logs a support-contact event and opens support conversations.
 */
package app.batch.stop

import app.help.StopLocationSection
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.app.AppProxy

internal class ResolveOrLogLambda(private val resolver: HelpDeliveryFragment) : (StopLocationSection.StopLocationState) -> Unit {
    override fun invoke(state: StopLocationSection.StopLocationState) {
        when (state) {
            is StopLocationSection.StopLocationState.Reason -> resolver.resolve(HelpFlowAction.ReasonAction(state.reason))
            // Idle never calls resolve, so no action reaches the fragment.
            StopLocationSection.StopLocationState.Idle -> {
                recordEvent(resolver.logger, EmptyEventSupplier)
                AppProxy.instance.support.openConversations(resolver.requireContext())
            }
        }
    }
}
