/*
 * Turns the flow-started event into the Loading state, which gets Unit because the event carries
 * no data.
 */
package app.flow

object ActionToLoadingMapper : (DriverFlowState.FlowEvent) -> DriverFlowState {
    override fun invoke(it: DriverFlowState.FlowEvent): DriverFlowState = when (it) {
        is DriverFlowState.FlowEvent.FlowEventStarted -> DriverFlowState.Loading(Unit)
    }
}
