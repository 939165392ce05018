package app.flow

/**
 * Returns an ExpiredState with `Unit`.
 */
object LoginStateSupplier : () -> FlowStateModel.ExpiryState.ExpiredState {
    /**
     * Each call builds a new ExpiredState and takes no input.
     */
    override fun invoke(): FlowStateModel.ExpiryState.ExpiredState = FlowStateModel.ExpiryState.ExpiredState(Unit)
} // object LoginStateSupplier
