/*
 * Routes a user holder to a top-level checkout state: UserError becomes ErrorState with the same
 * error, and UserValue becomes LoginState with the user.
 */
package app.flow

object ErrorRouteMapper : (CheckoutFlowState.UserHolder) -> CheckoutFlowState {
    override fun invoke(userHolder: CheckoutFlowState.UserHolder): CheckoutFlowState = when (userHolder) {
        is CheckoutFlowState.UserHolder.UserError -> CheckoutFlowState.ErrorState(userHolder.error)
        is CheckoutFlowState.UserHolder.UserValue -> CheckoutFlowState.LoginState(userHolder.user)
    }
}
