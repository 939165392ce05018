/*
 * Maps the two show-action states to a context step or a timeout step, and each keeps the carried
 * value.
 */
package app.flow

object StateToEffectMapper : (FlowStep.ShowActionState) -> FlowStep {
    override fun invoke(state: FlowStep.ShowActionState) = when (state) {
        is FlowStep.ShowActionState.ShowActionValue -> FlowStep.ContextStep(state.value)
        is FlowStep.ShowActionState.ShowActionTarget -> FlowStep.TimeoutStep(state.value)
    }
}
