package app.flow

/**
 * An object that maps the save action status result into a ContextStep with its value.
 */
object ActionStateMapperW : (FlowStep.SaveActionState) -> FlowStep {
    /**
     * Save actions have a single case, and its value becomes the next ContextStep.
     */
    override fun invoke(result: FlowStep.SaveActionState): FlowStep =
            when (result) {
                is FlowStep.SaveActionState.SaveActionValue -> FlowStep.ContextStep(result.value)
            }
} // object ActionStateMapperW
