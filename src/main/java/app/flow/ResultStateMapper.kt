package app.flow

/**
 * An object that maps the login holder state into a CheckoutFlowState. If the state is LoginResult,
 * returns a PaymentState with the login, otherwise a LoginState with the user.
 */
object ResultStateMapper : (CheckoutFlowState.LoginHolder) -> CheckoutFlowState {
    override fun invoke(it: CheckoutFlowState.LoginHolder): CheckoutFlowState =
            when (it) {
                is CheckoutFlowState.LoginHolder.LoginResult -> CheckoutFlowState.PaymentState(it.login)
                is CheckoutFlowState.LoginHolder.LoginUser -> CheckoutFlowState.LoginState(it.user)
            }
}
