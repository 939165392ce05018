/*
 * Routes an address holder to a checkout state: AddressError becomes ErrorState, AddressAlt
 * becomes UserState and AddressValue becomes SignupState, and both of the last two keep the
 * address.
 */
package app.flow

object ResponseRouteMapper : (CheckoutFlowState.AddressHolder) -> CheckoutFlowState {
    override fun invoke(addressHolder: CheckoutFlowState.AddressHolder): CheckoutFlowState = when (addressHolder) {
        is CheckoutFlowState.AddressHolder.AddressError -> CheckoutFlowState.ErrorState(addressHolder.error)
        is CheckoutFlowState.AddressHolder.AddressAlt -> CheckoutFlowState.UserState(addressHolder.address)
        is CheckoutFlowState.AddressHolder.AddressValue -> CheckoutFlowState.SignupState(addressHolder.address)
    }
}
