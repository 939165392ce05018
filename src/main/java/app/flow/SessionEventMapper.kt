/*
 * Turns a stored action value into a ContextStep carrying that same value.
 */
package app.flow

object SessionEventMapper : Function1<FlowStep.StoreActionState, FlowStep> {
    override fun invoke(it: FlowStep.StoreActionState): FlowStep {
        return when (it) {
            is FlowStep.StoreActionState.StoreActionValue -> FlowStep.ContextStep(it.value)
        }
    }
}
