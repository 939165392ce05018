package app.flow

/**
 * An object that maps a read action status result into a ContextStep with its value.
 */
object ActionStateMapperY : (FlowStep.ReadActionState) -> FlowStep {
    /**
     * The single ReadActionValue case makes this mapping cover every read result.
     */
    override fun invoke(result: FlowStep.ReadActionState): FlowStep =
        when (result) {
            is FlowStep.ReadActionState.ReadActionValue -> FlowStep.ContextStep(result.value)
        }
}
