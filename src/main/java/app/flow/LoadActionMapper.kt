package app.flow

object LoadActionMapper : (FlowStep.ParseActionState) -> FlowStep {
    /**
     * Wraps the parsed task unchanged in an UpdateStep; a finished parse goes on with its destination.
     */
    override fun invoke(actionReturn: FlowStep.ParseActionState): FlowStep =
        when (actionReturn) {
            is FlowStep.ParseActionState.ParseActionValue -> FlowStep.UpdateStep(actionReturn.value)
            is FlowStep.ParseActionState.Done -> FlowStep.ContextStep(actionReturn.value)
        }
}
