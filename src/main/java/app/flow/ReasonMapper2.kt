/*
 * Lifts a write-file state's value into a ContextStep. WriteFileValue is the only case the when
 * handles.
 */
package app.flow

object ReasonMapper2 : (FlowStep.WriteFileState) -> FlowStep.ContextStep {
    override fun invoke(it: FlowStep.WriteFileState): FlowStep.ContextStep {
        return when (it) {
            is FlowStep.WriteFileState.WriteFileValue -> {
                FlowStep.ContextStep(
                    it.value
                )
            }

        }
    }
}
