package app.flow

import app.flow.CheckoutFlowState.AddressHolder
import app.flow.CheckoutFlowState.AddressHolder.AddressError

object DefaultStateSupplier : () -> AddressHolder {
    /**
     * Each call creates a new AddressError, so no instance is shared between callers.
     */
    override fun invoke() = AddressError()
}
