package app.flow

/**
 * An object that maps the scan action status result into a ContextStep with its value.
 */
object ActionStateMapper : (FlowStep.ScanActionState) -> FlowStep {
    /**
     * Scan actions have a single case, so every result continues with its value.
     */
    override fun invoke(result: FlowStep.ScanActionState): FlowStep =
            when (result) {
                is FlowStep.ScanActionState.ScanActionValue -> FlowStep.ContextStep(result.value)
            }
} // object ActionStateMapper
