/*
 * Maps each hide action case to a step carrying the same value: the plain value becomes a context
 * step, the target a retry step, and the alternative a skip step.
 */
package app.flow

object ScreenStateMapper2 : (FlowStep.HideActionState) -> FlowStep {
    override fun invoke(arg: FlowStep.HideActionState): FlowStep {
        return arg.run {
            when (this) {
                is FlowStep.HideActionState.HideActionValue -> FlowStep.ContextStep(value)
                is FlowStep.HideActionState.HideActionTarget -> FlowStep.RetryStep(value)
                is FlowStep.HideActionState.HideActionAlt -> FlowStep.SkipStep(value)
            }
        }
    }
}
