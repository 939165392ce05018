/*
 * Turns each route-opening state into the matching flow step and passes its value on: Alt gives
 * ViewStep, Target gives UpdateStep and Value gives ContextStep.
 */
package app.flow

object ActionToStateMapper : (FlowStep.OpenRouteState) -> FlowStep {
    override fun invoke(it: FlowStep.OpenRouteState): FlowStep =
        when (it) {
            is FlowStep.OpenRouteState.OpenRouteAlt -> FlowStep.ViewStep(it.value)
            is FlowStep.OpenRouteState.OpenRouteTarget -> FlowStep.UpdateStep(it.value)
            is FlowStep.OpenRouteState.OpenRouteValue -> FlowStep.ContextStep(it.value)
        }
}
