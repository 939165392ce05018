/*
 * Closing the overlay first has the controller refresh its auth state, then returns OverlayHidden
 * built from the received Unit as the new overlay state.
 */
package app.account

import app.flow.NavState.OverlayState
import app.flow.NavState.OverlayState.OverlayHidden
import com.telvaria.live.account.AccountFlowController

class ControllerCloseAction(private val controller: AccountFlowController) : (Unit) -> OverlayState {
    override fun invoke(unit: Unit) = let {
        AccountFlowController.refreshAuthState(controller)
        OverlayHidden(unit)
    }
}
