package app.flow

object ScreenRouteMapper : (DriverFlowState.Transition) -> DriverFlowState {
    /**
     * Idle maps to Completed, back to the main screen, not to an idle state. Paused and Active carry the value through
     * unchanged.
     */
    override fun invoke(transition: DriverFlowState.Transition): DriverFlowState = when (transition) {
        is DriverFlowState.Transition.TransitionToIdle -> DriverFlowState.Completed(HelpDeliveryResult.MainHost)
        is DriverFlowState.Transition.TransitionToPaused -> DriverFlowState.Paused(transition.value)
        is DriverFlowState.Transition.TransitionToActive -> DriverFlowState.Active(transition.value)
    }
}
