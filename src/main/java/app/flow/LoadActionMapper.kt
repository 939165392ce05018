package app.flow

object LoadActionMapper : (FlowStep.ParseActionState) -> FlowStep.UpdateStep {
    /**
     * Wraps the parsed value unchanged in an UpdateStep.
     */
    override fun invoke(actionReturn: FlowStep.ParseActionState): FlowStep.UpdateStep =
        when (actionReturn) {
            is FlowStep.ParseActionState.ParseActionValue -> FlowStep.UpdateStep(actionReturn.value)
        }
}
