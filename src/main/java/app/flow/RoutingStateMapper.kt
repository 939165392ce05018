/*
 * Maps a signal to a driver flow state: SignalStart becomes Loading(Unit), and SignalValue becomes
 * Completed with its value.
 */
package app.flow

object RoutingStateMapper : (DriverFlowState.Signal) -> DriverFlowState {
    override fun invoke(signal: DriverFlowState.Signal): DriverFlowState = when (signal) {
        is DriverFlowState.Signal.SignalStart -> DriverFlowState.Loading(Unit)
        is DriverFlowState.Signal.SignalValue -> DriverFlowState.Completed(signal.value)
    }
}
