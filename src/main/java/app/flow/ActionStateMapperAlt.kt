package app.flow

/**
 * An object that maps the error action status result into a ContextStep with its value.
 */
object ActionStateMapperAlt : (FlowStep.ErrorActionState) -> FlowStep {
    /**
     * Despite the error name, the value continues as a ContextStep, not as a failure.
     */
    override fun invoke(result: FlowStep.ErrorActionState): FlowStep =
            when (result) {
                is FlowStep.ErrorActionState.ErrorActionValue -> FlowStep.ContextStep(result.value)
            }
} // object ActionStateMapperAlt
