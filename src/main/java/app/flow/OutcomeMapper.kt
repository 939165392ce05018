/*
 * Maps RoutingAdvance, the only routing state matched, to ClosedState(Unit).
 */
package app.flow

object OutcomeMapper : (NavState.RoutingState) -> NavState.ClosedState {
    override fun invoke(routingState: NavState.RoutingState): NavState.ClosedState = when (routingState) {
        is NavState.RoutingState.RoutingAdvance -> NavState.ClosedState(Unit)
    }
}
