package app.flow

/**
 * An object that maps the mark action status result into a ContextStep with its value.
 */
object ActionStateMapperZ : (FlowStep.MarkActionState) -> FlowStep {
    /**
     * Mark actions have one case, so every result continues with its value.
     */
    override fun invoke(result: FlowStep.MarkActionState): FlowStep =
        when (result) {
            is FlowStep.MarkActionState.MarkActionValue -> FlowStep.ContextStep(result.value)
        }
} // object ActionStateMapperZ
