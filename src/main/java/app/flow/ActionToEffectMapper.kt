/*
 * Translates each LoginResult into a CheckoutFlowState result holder: a login request passes its
 * username and password on as Credentials, a cancel becomes a CartResult with SignupContext(1),
 * and a dismissal becomes an empty TextResult.
 */
package app.flow

import app.auth2.LoginResult

object ActionToEffectMapper : (LoginResult) -> CheckoutFlowState.ResultHolder {
    override fun invoke(action: LoginResult): CheckoutFlowState.ResultHolder = when (action) {
        is LoginResult.LoginRequest -> CheckoutFlowState.ResultHolder.OrderResult(
            Credentials(
                action.username, action.password))
        is LoginResult.LoginCancelled -> CheckoutFlowState.ResultHolder.CartResult(
            SignupContext(1)
        )
        is LoginResult.LoginDismissed -> CheckoutFlowState.ResultHolder.TextResult()
    }
}
