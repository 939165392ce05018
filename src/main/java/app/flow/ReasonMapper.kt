/*
 * Lifts a read-file state's value into a ContextStep. ReadFileValue is the only case the when
 * handles.
 */
package app.flow

object ReasonMapper : (FlowStep.ReadFileState) -> FlowStep.ContextStep {
    override fun invoke(it: FlowStep.ReadFileState): FlowStep.ContextStep {
        return when (it) {
            is FlowStep.ReadFileState.ReadFileValue -> {
                FlowStep.ContextStep(
                    it.value
                )
            }

        }
    }
}
