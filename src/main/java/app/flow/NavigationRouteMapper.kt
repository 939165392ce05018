/*
 * Maps navigation to a driver flow state: NavigationStart becomes Loading(Unit), and
 * NavigationTarget becomes Completed with the target's value.
 */
package app.flow

object NavigationRouteMapper : (DriverFlowState.Navigation) -> DriverFlowState {
    override fun invoke(navigation: DriverFlowState.Navigation): DriverFlowState = when (navigation) {
        is DriverFlowState.Navigation.NavigationStart -> DriverFlowState.Loading(Unit)
        is DriverFlowState.Navigation.NavigationTarget -> DriverFlowState.Completed(navigation.value)
    }
}
