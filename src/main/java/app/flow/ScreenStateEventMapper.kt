/*
 * Maps a route action value to a context step carrying the same value, which is the only case
 * handled.
 */
package app.flow

object ScreenStateEventMapper : (FlowStep.RouteActionState) -> FlowStep {
    override fun invoke(arg: FlowStep.RouteActionState): FlowStep {
        return arg.run {
            when (this) {
                is FlowStep.RouteActionState.RouteActionValue -> FlowStep.ContextStep(value)
            }
        }
    }
}
