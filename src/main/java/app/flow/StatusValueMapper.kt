/*
 * Unwraps a SyncActionValue into a ContextStep carrying the same value, and SyncActionValue is the
 * only case matched.
 */
package app.flow

object StatusValueMapper : (FlowStep.SyncActionState) -> FlowStep.ContextStep {
    override fun invoke(syncActionState: FlowStep.SyncActionState): FlowStep.ContextStep = when (syncActionState) {
        is FlowStep.SyncActionState.SyncActionValue -> FlowStep.ContextStep(syncActionState.value)
    }
}
