/*
 * Always yields an action value that wraps the Bypass dashboard destination.
 */
package dashboard

import app.flow.FlowStep.ActionState

object DefaultOfferResult : Function0<ActionState> {
    override fun invoke(): ActionState {
        return ActionState.ActionStateValue(StateWrapper(DashboardDestination.Bypass))
    }
}
