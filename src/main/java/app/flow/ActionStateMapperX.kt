package app.flow

/**
 * An object that maps the reset action status result into a ContextStep with its value.
 */
object ActionStateMapperX : (FlowStep.ResetActionState) -> FlowStep {
    /**
     * Reset actions have one case, so every result continues as a ContextStep.
     */
    override fun invoke(result: FlowStep.ResetActionState): FlowStep =
            when (result) {
                is FlowStep.ResetActionState.ResetActionValue -> FlowStep.ContextStep(result.value)
            }
} // object ActionStateMapperX
