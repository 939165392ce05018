/*
 * Unwraps a SendActionValue into a ContextStep holding the same value, and SendActionValue is the
 * only case matched.
 */
package app.flow

object ExtractValueMapper : (FlowStep.SendActionState) -> FlowStep.ContextStep {
    override fun invoke(sendActionState: FlowStep.SendActionState): FlowStep.ContextStep = when (sendActionState) {
        is FlowStep.SendActionState.SendActionValue -> FlowStep.ContextStep(sendActionState.value)
    }
}
