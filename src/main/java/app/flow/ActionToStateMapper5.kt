/*
 * Maps the two login navigation states onto new states: forward becomes a CancelledState and back
 * a RestartedState, both carrying only Unit.
 */
package app.flow

object ActionToStateMapper5: (LoginFlowState.NavigationState) -> LoginFlowState
{
    override fun invoke(
        navigation: LoginFlowState.NavigationState
    ): LoginFlowState {
        return when (navigation)
        {
            is LoginFlowState.NavigationState.NavigationForwardState -> {
                LoginFlowState.CancelledState(Unit)
            }
            is LoginFlowState.NavigationState.NavigationBackState -> {
                LoginFlowState.RestartedState(Unit)
            }
        }
    }
}
