/*
 * Converts a screen result into a confirmation state: Pending becomes ConfirmingState(Unit) and
 * Done becomes ConfirmedState(Unit).
 */
package app.flow

import app.startup.listeners.ScreenResult

object ActionEventMapper : (ScreenResult) -> FlowStateModel.ConfirmationState {
    override fun invoke(screenResult: ScreenResult): FlowStateModel.ConfirmationState = when (screenResult) {
        is ScreenResult.Pending -> FlowStateModel.ConfirmationState.ConfirmingState(Unit)
        is ScreenResult.Done -> FlowStateModel.ConfirmationState.ConfirmedState(Unit)
    }
}
