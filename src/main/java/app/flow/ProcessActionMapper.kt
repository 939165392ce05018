package app.flow

/**
 * An object that maps the view action status result into a FlowStep. If the result carries a value,
 * returns a ContextStep with that value. Otherwise, a PauseStep.
 */
object ProcessActionMapper : (FlowStep.ViewActionState) -> FlowStep {
    /**
     * There is no else branch, so a new ViewActionState subtype will not compile here until it is
     * mapped.
     */
    override fun invoke(result: FlowStep.ViewActionState): FlowStep =
            when (result) {
                is FlowStep.ViewActionState.ViewActionValue -> FlowStep.ContextStep(result.value)
                is FlowStep.ViewActionState.ViewActionEmpty -> FlowStep.PauseStep(Unit)
            }
} // object ProcessActionMapper
