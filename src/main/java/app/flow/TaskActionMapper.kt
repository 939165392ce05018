/*
 * Maps an encoded value state to a context step that carries the same value.
 */
package app.flow

object TaskActionMapper: (FlowStep.EncodeState) -> FlowStep.ContextStep {
    override fun invoke(it: FlowStep.EncodeState) = when (it) {
        is FlowStep.EncodeState.EncodeValue -> FlowStep.ContextStep(
            context = it.value
        )
    }
}
