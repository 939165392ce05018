/*
 * Translates a screen direction into a login navigation state: Forward yields
 * NavigationForwardState(Unit) and Back yields NavigationBackState(Unit). The when covers both
 * enum entries, so it needs no else branch.
 */
package app.flow

import app.startup.listeners.ScreenState

object ScreenStateMapper : (ScreenState.Direction) -> LoginFlowState.NavigationState {
    override fun invoke(direction: ScreenState.Direction): LoginFlowState.NavigationState = when (direction) {
        ScreenState.Direction.Forward -> LoginFlowState.NavigationState.NavigationForwardState(Unit)
        ScreenState.Direction.Back -> LoginFlowState.NavigationState.NavigationBackState(Unit)
    }
}
