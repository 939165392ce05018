package app.flow

/**
 * Returns an ExpiredState with `Unit`.
 */
object LoginStateSupplierX : () -> FlowStateModel.ExpiryState.ExpiredState {
    /**
     * Ignores all input and always builds a fresh ExpiredState.
     */
    override fun invoke(): FlowStateModel.ExpiryState.ExpiredState = FlowStateModel.ExpiryState.ExpiredState(Unit)
} // object LoginStateSupplierX
